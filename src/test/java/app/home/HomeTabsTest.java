package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.Host;
import app.binding.HomeFragmentBinding;
import app.binding.IconLabelBaseBinding;
import app.binding.ImageListBinding;
import app.binding.MainTabsBinding;
import app.binding.MenuItemBinding;
import app.binding.BindingViewHolder;
import app.callback.MainPagerAdapter;
import app.fragment.HomeFragment;
import app.fragment.LatestFragment;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tortebex.phone.MainActivity;
import com.tortebex.phone.activity.AboutActivity;
import com.tortebex.phone.activity.HtmlActivity;
import com.tortebex.phone.activity.LoginActivity;
import com.tortebex.phone.bean.HomeItem;
import com.zuji.daquan.cswin.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's home and latest tabs against the stand-in server, and where their taps lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private MainActivity activity;

    /**
     * Every test starts a fresh main screen and settles its first loads, so no test depends on
     * another's taps.
     */
    @Before
    public void openMain() {
        Host.server();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
    }

    /**
     * Index 0 is the home fragment and index 1 the latest fragment, read from the pager adapter's
     * fragment list.
     */
    private Object page(int index) {
        return ((MainPagerAdapter) ((MainTabsBinding) activity.binding).viewPager.getAdapter()).fragments.get(index);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The goods list inside a section row. */
    private static RecyclerView goods(RecyclerView sections, int position) {
        // A section row's holder carries a MenuItemBinding, and the goods list sits inside it.
        return ((MenuItemBinding) ((BindingViewHolder) sections.findViewHolderForAdapterPosition(position)).binding).recyclerView;
    }

    /**
     * Each call consumes one started intent, oldest first, and returns null when none is left.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The -1 defaults make a missing int extra fail the comparison.
     */
    private static void assertDetail(Intent intent, int thirdId, int itemId, String thirdUrl) {
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(thirdId, intent.getIntExtra("third_id", -1));
        assertEquals(itemId, intent.getIntExtra("item_id", -1));
        assertEquals(thirdUrl, intent.getStringExtra("third_url"));
    }

    @Test
    public void homeShowsBannerSectionsAndCountAndRefreshes() {
        HomeFragmentBinding home = ((HomeFragment) page(0)).binding;
        CharSequence count = home.sizeText.getText();
        assertEquals("已有12580成功租机", count.toString());
        // The red span covers indices 2 to 7, exclusive, of the count text: the five digits 12580
        // between the two-character prefix and the suffix.
        ForegroundColorSpan red = ((Spanned) count).getSpans(0, count.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xFFFF0000, red.getForegroundColor());
        assertEquals(2, ((Spanned) count).getSpanStart(red));
        assertEquals(7, ((Spanned) count).getSpanEnd(red));
        // getRealCount counts the banner's data items, not its looping pages.
        assertEquals(3, home.banner.getRealCount());
        assertEquals(2, home.adapter.getItemCount());
        View first = row(home.recyclerView, 0);
        assertEquals("闪电租机", ((TextView) first.findViewById(R.id.tv_flag)).getText().toString());
        assertEquals("已租368台", ((TextView) first.findViewById(R.id.tv_size)).getText().toString());
        RecyclerView pages = (RecyclerView) home.banner.getViewPager2().getChildAt(0);
        // The banner's inner ViewPager2 holds a RecyclerView as its first child, and the row at
        // its current item is the page on screen.
        assertTrue(((ImageView) row(pages, home.banner.getViewPager2().getCurrentItem())).getDrawable() instanceof BitmapDrawable);
        assertTrue(((IconLabelBaseBinding) ((BindingViewHolder) goods(home.recyclerView, 0)
                .findViewHolderForAdapterPosition(0)).binding).iconView.getDrawable() instanceof BitmapDrawable);

        // Emptying the list and the banner first proves that the refresh refilled them from the
        // server.
        home.adapter.setItems(Collections.emptyList());
        home.banner.setDatas(Collections.emptyList());
        home.refreshLayout.autoRefresh();
        Host.settle();
        assertEquals(2, home.adapter.getItemCount());
        assertEquals(3, home.banner.getRealCount());
        // State None means the refresh has finished.
        assertEquals(RefreshState.None, home.refreshLayout.getState());
    }

    @Test
    public void homeTapsOpenLoginPageAndDetail() {
        HomeFragmentBinding home = ((HomeFragment) page(0)).binding;
        RecyclerView pages = (RecyclerView) home.banner.getViewPager2().getChildAt(0);
        View banner = row(pages, home.banner.getViewPager2().getCurrentItem());
        // One is subtracted to map the looping banner's position to an index in its data.
        HomeItem shown = (HomeItem) home.banner.getAdapter().getData(home.banner.getCurrentItem() - 1);

        // With no user, a banner tap opens login; after a user id is saved, the same tap opens the
        // web page at the item's URL.
        activity.clearUserId();
        banner.performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        activity.saveUserId(1);
        banner.performClick();
        Intent page = started();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(shown.getUrl(), page.getStringExtra("path"));

        View section = row(home.recyclerView, 1);
        // Goods row 1 of section 1 opens the detail with section id 20, item 202 and the goods
        // URL. The section's label opens it with item id 20 and the shop URL.
        row(goods(home.recyclerView, 1), 1).performClick();
        assertDetail(started(), 20, 202, "https://www.app-server.example/goods/202");
        section.findViewById(R.id.tv_menu).performClick();
        assertDetail(started(), 20, 20, "https://www.app-server.example/shop/20");
        // A null here proves that each tap started exactly one screen.
        assertNull(started());
    }

    @Test
    public void latestShowsItsListRefreshesAndItsTapsOpenDetailAndInvite() {
        // Switching to tab 1 brings up the latest page; settling lets its first load finish.
        activity.setCurrentTab(1);
        Host.settle();
        LatestFragment latest = (LatestFragment) page(1);
        ImageListBinding binding = latest.binding;
        assertEquals(2, binding.adapter.getItemCount());
        View section = row(binding.recyclerView, 0);
        assertEquals("新品速递", ((TextView) section.findViewById(R.id.tv_flag)).getText().toString());

        binding.adapter.setItems(Collections.emptyList());
        binding.refreshLayout.autoRefresh();
        Host.settle();
        assertEquals(2, binding.adapter.getItemCount());
        assertEquals(RefreshState.None, binding.refreshLayout.getState());

        section = row(binding.recyclerView, 0);
        row(goods(binding.recyclerView, 0), 0).performClick();
        assertDetail(started(), 30, 301, "https://www.app-server.example/goods/301");
        section.findViewById(R.id.tv_menu).performClick();
        assertDetail(started(), 30, 30, "https://www.app-server.example/shop/30");

        // The invite image opens the web page at the invite path.
        binding.imageView.performClick();
        Intent invite = started();
        assertEquals(HtmlActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("https://www.app-server.example/invite", invite.getStringExtra("path"));
    }
}
