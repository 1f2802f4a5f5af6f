/*
 * Maps inflated layouts to their binding classes for Android data binding. A static table turns
 * each of 29 layout resource ids into a case number from 1 to 29. getDataBinder looks up the id,
 * checks the root view's tag and builds the matching binding. getLayoutId goes the other way, from
 * a tag string to a layout id, through LayoutMapper.layoutResources. Layouts missing from the
 * table give null, and collectDependencies adds the base adapters mapper so that its mappings are
 * also consulted.
 */
package com.tortebex.phone;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.StringConcat;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.BackTextBinding;
import app.binding.BusinessDetailBindingImpl;
import app.binding.CarInfoBinding;
import app.binding.ChatFragmentBinding;
import app.binding.ContainerBinding;
import app.binding.EditInfoBindingImpl;
import app.binding.EditRecyclerBinding;
import app.binding.FilterListBindingImpl;
import app.binding.FormBinding;
import app.binding.GoodsItemBinding;
import app.binding.HomeFragmentBindingImpl;
import app.binding.IconLabelBinding;
import app.binding.IconNameBinding;
import app.binding.IconNameConstraintBinding;
import app.binding.IconLinkBinding;
import app.binding.IconTextBinding;
import app.binding.ItemOpinionBinding;
import app.binding.ImageListBindingImpl;
import app.binding.LoginBinding;
import app.binding.MainPagerBinding;
import app.binding.MenuGridBinding;
import app.binding.MenuItemBinding;
import app.binding.BalanceItemBinding;
import app.binding.PushRecordBindingImpl;
import app.binding.RecordItemBindingImpl;
import app.binding.SelectBindingImpl;
import app.binding.SubmitBinding;
import app.binding.TextOnlyBinding;
import app.binding.UserInfoBinding;
import app.callback.LayoutMapper;

import com.zuji.daquan.cswin.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers used by the switch in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 is never used as a case and stands for
     * a layout this class does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 29 matches the number of entries put below, so the array does not grow
        // while the table is filled.
        SparseIntArray sparseIntArray = new SparseIntArray(29);
        layoutIds = sparseIntArray;
        // Numbers run from 1 to 29 in the same order as the switch cases. Adding a layout needs
        // both a put here and a matching case with its own tag check.
        sparseIntArray.put(R.layout.activity_about, 1);
        layoutIds.put(R.layout.activity_business, 2);
        layoutIds.put(R.layout.activity_chat, 3);
        layoutIds.put(R.layout.activity_document, 4);
        layoutIds.put(R.layout.activity_html, 5);
        layoutIds.put(R.layout.activity_login, 6);
        layoutIds.put(R.layout.activity_main, 7);
        layoutIds.put(R.layout.activity_opinion, 8);
        layoutIds.put(R.layout.activity_push, 9);
        layoutIds.put(R.layout.activity_record, 10);
        layoutIds.put(R.layout.activity_recycle, 11);
        layoutIds.put(R.layout.activity_setting, 12);
        layoutIds.put(R.layout.fragment_code, 13);
        layoutIds.put(R.layout.fragment_home, 14);
        layoutIds.put(R.layout.fragment_latest, 15);
        layoutIds.put(R.layout.fragment_list, 16);
        layoutIds.put(R.layout.fragment_mine, 17);
        layoutIds.put(R.layout.fragment_recycle, 18);
        layoutIds.put(R.layout.item_business_phone, 19);
        layoutIds.put(R.layout.item_chat_menu, 20);
        layoutIds.put(R.layout.item_chat_text, 21);
        layoutIds.put(R.layout.item_chat_user, 22);
        layoutIds.put(R.layout.item_home, 23);
        layoutIds.put(R.layout.item_opinion, 24);
        layoutIds.put(R.layout.item_options, 25);
        layoutIds.put(R.layout.item_phone, 26);
        layoutIds.put(R.layout.item_push, 27);
        layoutIds.put(R.layout.item_record, 28);
        layoutIds.put(R.layout.item_select, 29);
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // For example, R.layout.fragment_home gives 14, and a layout id not put in the table gives
        // 0.
        int caseNumber = layoutIds.get(layoutId);
        if (caseNumber > 0) {
            Object tag = view.getTag();
            // A known layout with no tag is a hard error, not a null result, because null is what
            // this method returns for layouts it does not handle.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag "layout/<name>_0". For example,
            // R.layout.item_push gives case 27, and a view tagged "layout/item_push_0" gets a
            // PushRecordBindingImpl. Any other tag on a known layout throws, and the message
            // includes the tag it received.
            switch (caseNumber) {
                case 1:
                    // equals is called on the string literal, so a tag that is null-free but not a
                    // String never matches and reaches the throw.
                    if ("layout/activity_about_0".equals(tag)) {
                        // Binding class names do not follow layout names here: activity_about
                        // builds BusinessDetailBindingImpl. When changing a layout, check this
                        // switch to find its class rather than going by the name.
                        return new BusinessDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_about is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_business_0".equals(tag)) {
                        return new EditInfoBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_business is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_chat_0".equals(tag)) {
                        return new ChatFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_chat is invalid. Received: ", tag));
                case 4:
                    if ("layout/activity_document_0".equals(tag)) {
                        return new BackTextBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_document is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_html_0".equals(tag)) {
                        return new ContainerBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_html is invalid. Received: ", tag));
                case 6:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_login is invalid. Received: ", tag));
                case 7:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainPagerBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main is invalid. Received: ", tag));
                case 8:
                    if ("layout/activity_opinion_0".equals(tag)) {
                        return new EditRecyclerBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_opinion is invalid. Received: ", tag));
                case 9:
                    if ("layout/activity_push_0".equals(tag)) {
                        // activity_push builds BalanceItemBinding, while item_push in case 27
                        // builds PushRecordBindingImpl, so the two push layouts use unrelated
                        // binding classes.
                        return new BalanceItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_push is invalid. Received: ", tag));
                case 10:
                    if ("layout/activity_record_0".equals(tag)) {
                        return new FormBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_record is invalid. Received: ", tag));
                case 11:
                    if ("layout/activity_recycle_0".equals(tag)) {
                        return new CarInfoBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_recycle is invalid. Received: ", tag));
                case 12:
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new MenuGridBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_setting is invalid. Received: ", tag));
                case 13:
                    if ("layout/fragment_code_0".equals(tag)) {
                        return new IconLinkBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_code is invalid. Received: ", tag));
                case 14:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_home is invalid. Received: ", tag));
                case 15:
                    if ("layout/fragment_latest_0".equals(tag)) {
                        return new ImageListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_latest is invalid. Received: ", tag));
                case 16:
                    if ("layout/fragment_list_0".equals(tag)) {
                        return new FilterListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_list is invalid. Received: ", tag));
                case 17:
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new UserInfoBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_mine is invalid. Received: ", tag));
                case 18:
                    if ("layout/fragment_recycle_0".equals(tag)) {
                        return new SubmitBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_recycle is invalid. Received: ", tag));
                case 19:
                    if ("layout/item_business_phone_0".equals(tag)) {
                        return new GoodsItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_business_phone is invalid. Received: ", tag));
                case 20:
                    if ("layout/item_chat_menu_0".equals(tag)) {
                        // Cases 20 to 22 give each chat item layout its own binding class. Each
                        // item view therefore has to be inflated from its own layout for its tag
                        // to pass.
                        return new TextOnlyBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_menu is invalid. Received: ", tag));
                case 21:
                    if ("layout/item_chat_text_0".equals(tag)) {
                        return new IconTextBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_text is invalid. Received: ", tag));
                case 22:
                    if ("layout/item_chat_user_0".equals(tag)) {
                        return new IconLabelBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_user is invalid. Received: ", tag));
                case 23:
                    if ("layout/item_home_0".equals(tag)) {
                        return new MenuItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_home is invalid. Received: ", tag));
                case 24:
                    if ("layout/item_opinion_0".equals(tag)) {
                        return new ItemOpinionBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_opinion is invalid. Received: ", tag));
                case 25:
                    if ("layout/item_options_0".equals(tag)) {
                        return new IconNameBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_options is invalid. Received: ", tag));
                case 26:
                    if ("layout/item_phone_0".equals(tag)) {
                        return new IconNameConstraintBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_phone is invalid. Received: ", tag));
                case 27:
                    if ("layout/item_push_0".equals(tag)) {
                        return new PushRecordBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_push is invalid. Received: ", tag));
                case 28:
                    if ("layout/item_record_0".equals(tag)) {
                        return new RecordItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_record is invalid. Received: ", tag));
                case 29:
                    if ("layout/item_select_0".equals(tag)) {
                        // Case 29 is the highest number in the table, so a new layout would take
                        // 30 and need a case here.
                        return new SelectBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_select is invalid. Received: ", tag));
            }
        }
        // Only reached for ids that look up as 0. Every case from 1 to 29 either returns or
        // throws, so no known layout ends here.
        return null;
    }

    @Override
    public final List collectDependencies() {
        // A capacity of 1 matches the single mapper added.
        ArrayList dependencies = new ArrayList(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            // Only the first view's tag is inspected, and the other views in the array are never
            // read.
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer layoutId;
        // The cast assumes that each value in layoutResources is an Integer. Assigning inside the
        // condition keeps the lookup to a single map access.
        if (tag != null && (layoutId = (Integer) LayoutMapper.layoutResources.get(tag)) != null) {
            return layoutId.intValue();
        }
        return 0;
    }
}
