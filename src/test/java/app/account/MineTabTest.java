/*
 * Robolectric tests of the account tab inside MainActivity. openMine starts the main screen with a
 * chosen stored user and selects the tab. lastIntent and lastStarted read what the tab launched,
 * and loginResult plays back a login screen's answer. The tests cover the signed-out state,
 * signing in and out, the buttons and their targets, and server settings that hide buttons.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.Host;
import app.binding.MainTabsBinding;
import app.binding.MineBinding;
import app.fragment.MineFragment;
import app.pay.PayResultUtils;

import androidx.fragment.app.Fragment;

import com.tortebex.phone.MainActivity;
import com.tortebex.phone.activity.BusinessActivity;
import com.tortebex.phone.activity.ChatActivity;
import com.tortebex.phone.activity.LoginActivity;
import com.tortebex.phone.activity.OpinionActivity;
import com.tortebex.phone.activity.PushActivity;
import com.tortebex.phone.activity.RecordActivity;
import com.tortebex.phone.activity.SettingActivity;
import com.zuji.daquan.cswin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account tab, reached through MainActivity's bottom menu. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /** Starts the main screen with the given stored user (0 = nobody) and opens the account tab. */
    private static MineFragment openMine(int userId) {
        Host.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (userId == 0) {
            // 0 means nobody is stored, so the tab is expected to ask for a login.
            main.clearUserId();
        } else {
            main.saveUserId(userId);
        }
        Host.settle();
        // Each call removes one queued start, so the empty loop drains the queue.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // starts before the tab opens are not the tab's
        }
        ((MainTabsBinding) main.binding).bottomMenu.setSelectedItemId(R.id.menu_03);
        Host.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the resumed MineFragment counts, since other fragments may be attached without
            // being shown.
            if (f instanceof MineFragment && f.isResumed()) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("account tab not shown");
    }

    /** The screen of the last start the tab asked for. */
    private static Class<?> lastStarted(MineFragment mine) {
        Intent last = lastIntent(mine);
        try {
            // Maps the intent's component name back to a class so it can be compared directly.
            return Class.forName(last.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void withoutUserTheRefreshOpensLogin() {
        MineFragment mine = openMine(0);
        // With no user, the tab starts LoginActivity and leaves the phone text empty.
        assertEquals(LoginActivity.class, lastStarted(mine));
        assertEquals("", mine.binding.mobileText.getText().toString());
    }

    /** The newest start (the shadow gives the newest first); the older ones are dropped. */
    private static Intent lastIntent(MineFragment mine) {
        // The first start read is kept and the rest are drained, so each later check sees only new
        // starts.
        Intent last = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertNotNull(last);
        while (shadowOf(mine.requireActivity()).getNextStartedActivity() != null) {
            // dropped
        }
        return last;
    }

    /** What MainActivity's login screen hands back when the given user has signed in there. */
    private static void loginResult(MineFragment mine, int userId) {
        MainActivity main = (MainActivity) mine.requireActivity();
        Intent login = lastIntent(mine);
        // Guards that the tab really asked for a login before its answer is played back.
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        if (userId != 0) {
            // The user is stored before the result arrives, so MainActivity finds it when it
            // handles the result.
            main.saveUserId(userId);
            PayResultUtils.userId = String.valueOf(userId);
        }
        // A user id of 0 plays a cancelled login, and any other id a successful one.
        shadowOf(main).receiveResult(login, userId == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, null);
        Host.settle();
    }

    @Test
    public void theTabFollowsLoginAndSignOut() {
        MineFragment mine = openMine(0);
        loginResult(mine, 1);
        // After signing in as user 1, the tab shows that user's phone.
        assertEquals("13800000001", mine.binding.mobileText.getText().toString());

        // Sign out from the settings the avatar opens, and back out of the login that follows.
        mine.binding.ivHeader.performClick();
        // The settings screen is built directly rather than from the click, and its logout clears
        // the stored user.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.logout();
        MainActivity main = (MainActivity) mine.requireActivity();
        // MainActivity is handed, as a new intent, the newest start taken from its own shadow,
        // before the login answer is played back.
        main.onNewIntent(lastIntent(mine));
        loginResult(mine, 0);
        // With the login cancelled, no user is signed in and the invite link is cleared.
        assertEquals("", PayResultUtils.inviteUrl);
        ((MainTabsBinding) main.binding).bottomMenu.setSelectedItemId(R.id.menu_03);
        // After the tab is reselected and allowed to refresh, the phone text must be empty.
        Host.settle();
        assertEquals("", mine.binding.mobileText.getText().toString());

        // The tab asked for a login again; a second phone signs in there.
        loginResult(mine, 2);
        // The new user's phone and invite link replace the old ones, with share_id following the
        // id 2.
        assertEquals("13800000002", mine.binding.mobileText.getText().toString());
        assertEquals("https://www.app-server.example/invite?share_id=2", PayResultUtils.inviteUrl);
    }

    @Test
    public void showsTheUserAndItsButtonsOpenTheirScreens() {
        MineFragment mine = openMine(1);
        MineBinding b = mine.binding;
        // User 1's data as served: the phone, the balance with the currency sign and two decimals,
        // and the avatar loaded as a bitmap.
        assertEquals("13800000001", b.mobileText.getText().toString());
        assertEquals("¥128.50", b.moneyText.getText().toString());
        assertTrue(b.ivHeader.getDrawable() instanceof BitmapDrawable);
        assertEquals("https://www.app-server.example/invite?share_id=1", PayResultUtils.inviteUrl);

        // buttons and targets pair by index: each click must start the class at the same index.
        View[] buttons = {b.ivHeader, b.inviteLayout, b.inviteButton, b.businessButton, b.feedbackButton, b.customerButton};
        Class<?>[] targets = {SettingActivity.class, RecordActivity.class, PushActivity.class,
                BusinessActivity.class, OpinionActivity.class, ChatActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // lastStarted drains the queue, so each check sees only the start made by its own
            // click.
            assertEquals(targets[i], lastStarted(mine));
        }

        b.copyLinkButton.performClick();
        // The copy button must put exactly the invite link on the clipboard and confirm it with a
        // toast.
        ClipboardManager clipboard = (ClipboardManager) mine.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PayResultUtils.inviteUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("分享链接复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsHideTheInviteAndSupportButtons() {
        // Switches off the invite and customer-support settings on the shared server for this test
        // only.
        Host.server().setting("is_yaoqing", 0);
        Host.server().setting("is_kehu", 0);
        try {
            MineBinding b = openMine(1).binding;
            assertEquals(View.GONE, b.inviteLayout.getVisibility());
            assertEquals(View.GONE, b.inviteButton.getVisibility());
            assertEquals(View.GONE, b.customerButton.getVisibility());
        } finally {
            Host.server().setting("is_yaoqing", 1);
            Host.server().setting("is_kehu", 1);
        }
    }
}
