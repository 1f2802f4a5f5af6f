package app.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.Host;
import app.binding.BalanceItemBinding;
import app.binding.FilterListBinding;
import app.binding.IconLinkBaseBinding;
import app.fragment.CodeFragment;
import app.fragment.RecordListFragment;
import app.pay.PayResultUtils;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.footer.classics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tortebex.phone.activity.PushActivity;
import com.tortebex.phone.activity.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The promotion centre, its code and records pages, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PromotionFlowTest {
    private static final String LINK = "https://www.app-server.example/invite?share_id=1";

    /**
     * The screen reads these static fields during setup, so they must be set before the activity
     * is built. An empty link produces the hidden code page.
     */
    private static PushActivity open(String link) {
        Host.server();
        PayResultUtils.userId = "1";
        PayResultUtils.inviteUrl = link;
        PushActivity activity = Robolectric.buildActivity(PushActivity.class).setup().get();
        Host.settle();
        return activity;
    }

    @Test
    public void centreShowsAccountAndNoticesAndSwitchesPagesByTabs() {
        PushActivity activity = open(LINK);
        BalanceItemBinding b = (BalanceItemBinding) activity.binding;
        // The balance is compared with the server's stored user rather than a literal, so it
        // follows that data.
        JsonObject user = Host.server().users.get("13800000001");
        assertEquals(user.get("balance").getAsString(), b.balanceView.getText().toString());
        assertEquals("12", b.peopleView.getText().toString());
        assertEquals("7", b.billView.getText().toString());
        String notices = b.contentText.getText().toString();
        // The notices join the masked phone numbers and their commissions into one text.
        assertTrue(notices.startsWith("139****1234刚刚推广了1个客户，获得佣金30.00元"));
        assertTrue(notices.contains("136****9012刚刚推广了1个客户，获得佣金15.00元"));

        // A tab tap moves the pager and bolds the chosen tab while the other goes back to the
        // default typeface.
        b.secondTab.performClick();
        assertEquals(1, b.viewPager.getCurrentItem());
        assertEquals(Typeface.DEFAULT_BOLD, b.secondTab.getTypeface());
        assertEquals(Typeface.DEFAULT, b.firstTab.getTypeface());
        b.firstTab.performClick();
        assertEquals(0, b.viewPager.getCurrentItem());
        assertEquals(Typeface.DEFAULT_BOLD, b.firstTab.getTypeface());

        b.withdrawButton.performClick();
        assertEquals(RecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codePageShowsLinkAndQrCopiesTheLinkAndHidesWithoutOne() {
        PushActivity activity = open(LINK);
        // "f0" and "f1" are the tags that FragmentStateAdapter gives the fragments at pager
        // positions 0 and 1.
        CodeFragment page = (CodeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        IconLinkBaseBinding b = (IconLinkBaseBinding) page.binding;
        assertEquals(LINK, b.linkView.getText().toString());
        assertNotNull(b.iconView.getDrawable());
        // Tapping the link copies it to the clipboard and shows a confirmation toast.
        b.linkView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("分享链接复制成功", ShadowToast.getTextOfLatestToast());

        // A long press saves the code picture to the gallery once storage may be written.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        b.iconView.performLongClick();
        Host.settle();
        assertEquals("二维码已保存到相册", ShadowToast.getTextOfLatestToast());
        // The saved picture is inserted under MediaStore's external images URI.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());

        CodeFragment empty = (CodeFragment) open("").getSupportFragmentManager().findFragmentByTag("f0");
        // With an empty link, the code page's root is invisible.
        assertEquals(View.INVISIBLE, empty.binding.getRoot().getVisibility());
    }

    @Test
    public void recordsPagePagesByTenAndFiltersByDates() {
        PushActivity activity = open(LINK);
        RecordListFragment page = (RecordListFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        FilterListBinding b = (FilterListBinding) page.binding;
        // The first page holds 10 records. Loading more adds the remaining 2 of 12, and the footer
        // then shows its no-more text.
        assertEquals(10, b.adapter.getItemCount());
        assertFalse(saysNoMore(b.refreshLayout));
        b.refreshLayout.autoLoadMore();
        Host.settle();
        assertEquals(12, b.adapter.getItemCount());
        assertTrue(saysNoMore(b.refreshLayout));

        // Picker months start at zero, so month 5 is June and the field shows 2024-06-01.
        pickDate(b.startDateText, 2024, 5, 1);
        assertEquals("2024-06-01", b.startDateText.getText().toString());
        // Starting on 1 June leaves 5 records, and ending on 5 June leaves 2. A start of 10 June,
        // after that end, is refused with a toast and leaves the list as it was.
        assertEquals(5, b.adapter.getItemCount());
        pickDate(b.endDateText, 2024, 5, 5);
        assertEquals(2, b.adapter.getItemCount());
        pickDate(b.startDateText, 2024, 5, 10);
        assertEquals("请正确选择查询时间", ShadowToast.getTextOfLatestToast());
        assertEquals(2, b.adapter.getItemCount());
    }

    /**
     * Looks for the footer's no-more text by comparing each TextView child with the refresh footer
     * library's string resource; R here is that library's R.
     */
    static boolean saysNoMore(SmartRefreshLayout layout) {
        ViewGroup footer = (ViewGroup) layout.getRefreshFooter().getView();
        String nothing = footer.getContext().getString(R.string.srl_footer_nothing);
        for (int i = 0; i < footer.getChildCount(); i++) {
            View child = footer.getChildAt(i);
            if (child instanceof TextView && nothing.contentEquals(((TextView) child).getText())) return true;
        }
        return false;
    }

    /**
     * Opens the picker by tapping the field, sets and confirms the date, then settles the reload
     * it triggers.
     */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
    }
}
