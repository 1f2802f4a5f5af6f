/*
 * Starts MainActivity under Robolectric with the agreement preference preset, then checks the
 * first-run agreement dialog, the bottom menu that follows the server's is_huishou setting, the
 * login intent and the double-back exit. launch() writes the "Launcher" flag before setup because
 * the tests expect the activity to read it at start. The flag is stored inverted: true means not
 * yet agreed. Dialogs are found through ShadowDialog's list of shown dialogs, and started
 * activities through the shadow's queue, which each test reads in order.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.Host;
import app.binding.MainTabsBinding;
import app.callback.MainPagerAdapter;
import app.dialog.AgreementDialog;
import app.viewmodel.UserViewModel;

import com.tortebex.phone.MainActivity;
import com.tortebex.phone.activity.DocumentActivity;
import com.tortebex.phone.activity.LoginActivity;
import com.tortebex.phone.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start(boolean agreed) {
        return launch(agreed).get();
    }

    /**
     * Returns the controller rather than the activity so a test can recreate the screen.
     */
    private static ActivityController<MainActivity> launch(boolean agreed) {
        Host.server();
        // commit() writes synchronously, so the value is in place before the activity is built on
        // the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("Agreement", 0).edit()
                .putBoolean("Launcher", !agreed).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.settle();
        return controller;
    }

    @Test
    public void firstRunShowsTheAgreementAndAgreeingStoresIt() {
        MainActivity activity = start(false);
        AgreementDialog dialog = agreement();
        assertTrue(dialog.isShowing());

        // The two links open the user agreement (1) and the privacy policy (2).
        Spanned text = (Spanned) dialog.messageView.getText();
        // The loop expects the first span to open document 1 and the second to open document 2.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        for (int document = 1; document <= 2; document++) {
            links[document - 1].onClick(dialog.messageView);
            // Each link covers one title in the text.
            assertTrue(text.subSequence(text.getSpanStart(links[document - 1]), text.getSpanEnd(links[document - 1]))
                    .toString().matches("《[^《》]+》"));
            // Each click queues one started activity, and it is taken off the queue in the same
            // iteration so the next click's intent comes next.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(DocumentActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(document, started.getIntExtra("document", 0));
        }

        dialog.submitButton.performClick();
        Host.settle();
        assertFalse(dialog.isShowing());
        // Agreeing stores false under "Launcher", the same value that launch(true) presets.
        assertFalse(activity.getSharedPreferences("Agreement", 0).getBoolean("Launcher", true));
        // The OAID lookup ran: the id is stored and the install report reached the server.
        String oaid = activity.getSharedPreferences("oaid", 0).getString("oaid_id", null);
        // The newest install record must carry the same id that was just stored under "oaid_id".
        assertEquals(oaid, Host.server().installs.get(Host.server().installs.size() - 1).get("oaid"));

        // A later start shows no agreement.
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.settle();
        assertEquals(dialog, agreement());
    }

    /**
     * Walks every dialog shown during the test and keeps the last AgreementDialog, or returns null
     * when none appeared.
     */
    private static AgreementDialog agreement() {
        AgreementDialog last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AgreementDialog) {
                last = (AgreementDialog) dialog;
            }
        }
        return last;
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        MainActivity activity = start(false);
        agreement().cancelButton.performClick();
        assertTrue(activity.isFinishing());
        // Refusing finishes the activity and leaves the flag true, so the next start asks again.
        assertTrue(activity.getSharedPreferences("Agreement", 0).getBoolean("Launcher", true));
    }

    @Test
    public void fourMenuItemsWhenTradeInIsOn() {
        Host.server().setting("is_huishou", 1);
        eachItemShowsItsPage(start(true), 4);
    }

    @Test
    public void threeMenuItemsWhenTradeInIsOff() {
        // The setting lives on the shared server, so the finally block puts it back to 1 for later
        // tests even when an assertion fails.
        Host.server().setting("is_huishou", 0);
        try {
            eachItemShowsItsPage(start(true), 3);
        } finally {
            Host.server().setting("is_huishou", 1);
        }
    }

    @Test
    public void aRecreatedScreenKeepsItsMenu() {
        Host.server().setting("is_huishou", 1);
        ActivityController<MainActivity> controller = launch(true);
        // recreate() rebuilds the activity from saved state, and the rebuilt menu must again hold
        // four items that each show their page.
        controller.recreate();
        Host.settle();
        eachItemShowsItsPage(controller.get(), 4);
    }

    /** Taps every menu item; the page shown carries the item's label as its title. */
    private static void eachItemShowsItsPage(MainActivity activity, int items) {
        MainTabsBinding binding = (MainTabsBinding) activity.binding;
        Menu menu = binding.bottomMenu.getMenu();
        assertEquals(items, menu.size());
        MainPagerAdapter adapter = (MainPagerAdapter) binding.viewPager.getAdapter();
        // Clicking from the last item back to the first means the first tap already moves away
        // from tab 0, the tab the screen is expected to open on.
        for (int i = items - 1; i >= 0; i--) {
            binding.bottomMenu.findViewById(menu.getItem(i).getItemId()).performClick();
            Host.settle();
            // The page is taken from the adapter's fragment list at the pager's current index, so
            // a click that leaves the pager in place fails the title check.
            View page = ((Fragment) adapter.fragments.get(binding.viewPager.getCurrentItem())).requireView();
            assertTrue(menu.getItem(i).getTitle() + " not on its page", shows(page, menu.getItem(i).getTitle()));
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the title exactly. Visibility is not
     * checked, so hidden views count too.
     */
    private static boolean shows(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void loginIntentOpensTheLoginScreenOrLoadsTheUser() {
        MainActivity activity = start(true);
        // With no stored user, the login intent sends the pager to tab 0 and starts LoginActivity.
        // A cancelled result then produces the literal failure toast.
        activity.clearUserId();
        activity.setCurrentTab(1);
        activity.onNewIntent(new Intent().putExtra("login", true));
        assertEquals(0, ((MainTabsBinding) activity.binding).viewPager.getCurrentItem());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());

        // Once user 2 is stored, the same intent loads that user into the LiveData of
        // secondarySource after settling.
        activity.saveUserId(2);
        activity.onNewIntent(new Intent().putExtra("login", true));
        Host.settle();
        UserBean user = (UserBean) ((UserViewModel) activity.viewModel).secondarySource.getLiveData().getValue();
        assertEquals(2, user.getId());
    }

    @Test
    public void backTwiceWithinASecondCloses() throws InterruptedException {
        MainActivity activity = start(true);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After more than a second the next press only warns again.
        activity.lastBackPressTime -= 1100;
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
