package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.Host;
import app.binding.BusinessDetailBinding;
import app.binding.FrameBinding;
import app.binding.SelectBinding;
import app.binding.BindingViewHolder;
import app.dialog.SelectDialog;

import com.tortebex.phone.activity.AboutActivity;
import com.tortebex.phone.activity.HtmlActivity;
import com.tortebex.phone.activity.LoginActivity;
import com.zuji.daquan.cswin.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** The item detail (AboutActivity) with its application, and the web page screen, opened as the taps open them. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    private static final String GOODS_URL = "https://www.app-server.example/goods/101";

    /**
     * Host.server runs before the activity starts. A userId of 0 clears the stored id and any
     * other value saves it. Settling comes last, so the loads started during setup have finished
     * before the caller reads the screen.
     */
    private static AboutActivity openDetail(int itemId, int userId) {
        Host.server();
        // Only item_id changes between calls; third_id 10 and the goods URL stay fixed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)
                .putExtra("third_id", 10).putExtra("item_id", itemId).putExtra("third_url", GOODS_URL);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        if (userId == 0) {
            activity.clearUserId();
        } else {
            activity.saveUserId(userId);
        }
        Host.settle();
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void detailShowsTheItemAndTheCatalogueOrTheRefusal() {
        BusinessDetailBinding binding = (BusinessDetailBinding) openDetail(101, 1).binding;
        assertEquals("旗舰手机 256G", text(binding.nameText));
        assertEquals("月租 199 元起，秒批发货", text(binding.titleText));
        // Item 101's catalogue has eight rows, and the first row's price view shows the per-day
        // figure.
        assertEquals(8, binding.adapter.getItemCount());
        View first = binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("¥11.16/天起", text(first.findViewById(R.id.tv_price)));

        // A BitmapDrawable shows that an image was loaded into the item icon.
        assertTrue(binding.businessIcon.getDrawable() instanceof BitmapDrawable);

        // A section tap sends the section's id.
        assertEquals("信用租机", text(((BusinessDetailBinding) openDetail(20, 1).binding).nameText));
        // Item 999 is unknown to the server, so the screen only shows the refusal toast.
        openDetail(999, 1);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyWithoutUserOpensLogin() {
        AboutActivity activity = openDetail(101, 0);
        ((BusinessDetailBinding) activity.binding).submitButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A tap with no stored user goes straight to login and opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void questionnaireNeedsANameAndSubmitAndSkipReachTheServerThenTheShop() {
        StandInServer server = Host.server();
        AboutActivity activity = openDetail(101, 1);
        View apply = ((BusinessDetailBinding) activity.binding).submitButton;

        // The apply tap opens the questionnaire dialog; settling lets its question lists fill.
        apply.performClick();
        SelectDialog dialog = (SelectDialog) ShadowDialog.getLatestDialog();
        Host.settle();
        // The count is taken before submitting, so the check below holds whatever earlier tests
        // stored.
        int answered = server.questionnaires.size();
        // Submitting with an empty name is refused with a toast, and the dialog stays open.
        dialog.submitButton.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Row 1 of the dialog list is a question whose nested list holds its answers. Clicking
        // nested row 1 picks the answer sent as is_use below.
        RecyclerView selfUse = ((SelectBinding) ((BindingViewHolder) dialog.list.findViewHolderForAdapterPosition(1)).binding).recyclerView;
        selfUse.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A row bound again (scrolled off and back) keeps the pick.
        dialog.list.getAdapter().notifyItemChanged(1);
        Host.settle();
        // The spaces around the name check that it is trimmed before it is sent.
        dialog.nameInput.setText(" 张三 ");
        dialog.submitButton.performClick();
        assertFalse(dialog.isShowing());
        Host.settle();
        assertEquals(answered + 1, server.questionnaires.size());
        // Index answered is the record that this submit added.
        Map<String, String> sent = server.questionnaires.get(answered);
        assertEquals("张三", sent.get("username"));
        assertEquals("否", sent.get("is_use"));
        assertEquals("是", sent.get("is_know"));
        assertEquals("1", sent.get("user_id"));
        assertEquals("101", sent.get("item_id"));
        assertEquals(GOODS_URL, shadowOf(activity).getNextStartedActivity().getDataString());

        // The skip path adds one skip record with no username, then opens the goods URL with an
        // ACTION_VIEW intent.
        int skipped = server.skips.size();
        apply.performClick();
        dialog = (SelectDialog) ShadowDialog.getLatestDialog();
        Host.settle();
        dialog.ignoreButton.performClick();
        Host.settle();
        assertEquals(skipped + 1, server.skips.size());
        assertFalse(server.skips.get(skipped).containsKey("username"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(GOODS_URL, browser.getDataString());
    }

    @Test
    public void webPageLoadsThePathAndAnEmptyPathShowsNothing() {
        String url = "https://www.app-server.example/banner/1";
        // The page's address comes from the path extra.
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class).putExtra("path", url)).setup().get();
        FrameLayout frame = ((FrameBinding) page.binding).frameLayout;
        WebView web = (WebView) frame.getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        HtmlActivity empty = Robolectric.buildActivity(HtmlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class).putExtra("path", "")).setup().get();
        // With an empty path, agentWeb stays null and nothing is added to the frame.
        assertNull(empty.agentWeb);
        assertEquals(0, ((FrameBinding) empty.binding).frameLayout.getChildCount());
    }
}
