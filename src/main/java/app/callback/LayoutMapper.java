/*
 * Builds a lookup from layout key strings to layout resource IDs once, when the class loads. Each
 * key is the text "layout/", then the resource name, then the suffix "_0". Its value is the
 * matching R.layout ID, boxed as an Integer. The map is a public static raw HashMap, so any code
 * can read it by key, and get returns null for a key not put below.
 */
package app.callback;

import com.zuji.daquan.cswin.R;

import java.util.HashMap;

public abstract class LayoutMapper {
  public static final HashMap layoutResources;
  static {
    // The initial capacity of 29 equals the number of put calls that follow. Every key is
    // distinct, so the map ends with 29 entries and no put replaces another.
    layoutResources = new HashMap(29);
    // A lookup must match the full key exactly, suffix included: "layout/activity_about" without
    // "_0" finds nothing.
    layoutResources.put("layout/activity_about_0", R.layout.activity_about);
    layoutResources.put("layout/activity_business_0", R.layout.activity_business);
    layoutResources.put("layout/activity_chat_0", R.layout.activity_chat);
    layoutResources.put("layout/activity_document_0", R.layout.activity_document);
    layoutResources.put("layout/activity_html_0", R.layout.activity_html);
    layoutResources.put("layout/activity_login_0", R.layout.activity_login);
    layoutResources.put("layout/activity_main_0", R.layout.activity_main);
    layoutResources.put("layout/activity_opinion_0", R.layout.activity_opinion);
    layoutResources.put("layout/activity_push_0", R.layout.activity_push);
    layoutResources.put("layout/activity_record_0", R.layout.activity_record);
    layoutResources.put("layout/activity_recycle_0", R.layout.activity_recycle);
    layoutResources.put("layout/activity_setting_0", R.layout.activity_setting);
    layoutResources.put("layout/fragment_code_0", R.layout.fragment_code);
    layoutResources.put("layout/fragment_home_0", R.layout.fragment_home);
    layoutResources.put("layout/fragment_latest_0", R.layout.fragment_latest);
    layoutResources.put("layout/fragment_list_0", R.layout.fragment_list);
    layoutResources.put("layout/fragment_mine_0", R.layout.fragment_mine);
    layoutResources.put("layout/fragment_recycle_0", R.layout.fragment_recycle);
    layoutResources.put("layout/item_business_phone_0", R.layout.item_business_phone);
    layoutResources.put("layout/item_chat_menu_0", R.layout.item_chat_menu);
    layoutResources.put("layout/item_chat_text_0", R.layout.item_chat_text);
    layoutResources.put("layout/item_chat_user_0", R.layout.item_chat_user);
    layoutResources.put("layout/item_home_0", R.layout.item_home);
    layoutResources.put("layout/item_opinion_0", R.layout.item_opinion);
    layoutResources.put("layout/item_options_0", R.layout.item_options);
    layoutResources.put("layout/item_phone_0", R.layout.item_phone);
    layoutResources.put("layout/item_push_0", R.layout.item_push);
    layoutResources.put("layout/item_record_0", R.layout.item_record);
    layoutResources.put("layout/item_select_0", R.layout.item_select);
  }
}
