/*
 * Robolectric tests of SettingActivity. open starts the screen with a stored user.
 * assertBackToMainLogin checks the shared ending of sign out and account cancel: the user is
 * cleared, the screen closes, and a fresh MainActivity turns the returned intent into a login
 * start. Other tests check the version text and the two document buttons.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.Host;
import app.binding.MenuGridBinding;
import app.dialog.LogoutDialog;
import app.pay.PayResultUtils;

import com.google.gson.JsonObject;
import com.tortebex.phone.MainActivity;
import com.tortebex.phone.activity.DocumentActivity;
import com.tortebex.phone.activity.LoginActivity;
import com.tortebex.phone.activity.SettingActivity;
import com.zuji.daquan.cswin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** The settings screen: the two documents, sign out, and account cancel through LogoutDialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private static SettingActivity open(int userId) {
        Host.server();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Both the stored id and PayResultUtils.userId are set, so the two places that keep the
        // user agree.
        settings.saveUserId(userId);
        PayResultUtils.userId = String.valueOf(userId);
        return settings;
    }

    private static MenuGridBinding binding(SettingActivity settings) {
        return (MenuGridBinding) settings.binding;
    }

    /** The screen left for MainActivity with "login": nobody is stored, and that screen then asks for a login. */
    private static void assertBackToMainLogin(SettingActivity settings) {
        // Both places that keep the user must be cleared: the stored id goes back to 0 and the
        // shared id becomes empty.
        assertEquals(0, settings.getUserId());
        assertEquals("", PayResultUtils.userId);
        assertTrue(settings.isFinishing());
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("login", false));

        // A fresh MainActivity receives the intent; the starts from its own startup are drained
        // first, so the check sees only the start the intent causes.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Host.settle();
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // the starts before the intent arrives are not its
        }
        // Delivering the intent with login set must make MainActivity start LoginActivity.
        main.newIntent(back);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutAndAgreementOpenTheirDocuments() {
        SettingActivity settings = open(1);
        // The version view must show the version text, and each document button must start
        // DocumentActivity with its number: 1 for the agreement, 2 for privacy.
        assertEquals("1.2.0", binding(settings).versionView.getText().toString());
        binding(settings).agreementButton.performClick();
        Intent first = shadowOf(settings).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(1, first.getIntExtra("document", 0));
        binding(settings).privacyButton.performClick();
        assertEquals(2, shadowOf(settings).getNextStartedActivity().getIntExtra("document", 0));
    }

    @Test
    public void signOutForgetsTheUser() {
        SettingActivity settings = open(1);
        binding(settings).logoutButton.performClick();
        // The default is true, so this passes only if logout wrote false under ImeiStr in the Imei
        // file.
        assertFalse(settings.getSharedPreferences("Imei", 0).getBoolean("ImeiStr", true));
        assertBackToMainLogin(settings);
    }

    @Test
    public void accountCancelAsksThenReachesTheServer() {
        StandInServer server = Host.server();
        // User 901 is added to the server so that its cancellation can succeed and be observed.
        JsonObject user = new JsonObject();
        user.addProperty("id", 901);
        user.addProperty("mobile", "13900000901");
        server.users.put("13900000901", user);
        SettingActivity settings = open(901);

        binding(settings).cancelAccountButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LogoutDialog && dialog.isShowing());
        // Cancelling the dialog must close it and keep the user, both stored locally and on the
        // server.
        dialog.findViewById(R.id.btn_cancel).performClick();
        Host.settle();
        assertFalse(dialog.isShowing());
        assertEquals(901, settings.getUserId());
        assertTrue(server.users.containsKey("13900000901"));

        binding(settings).cancelAccountButton.performClick();
        // Confirming on the second try removes the server's record, and the screen ends the same
        // way as a sign out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Host.settle();
        assertFalse(server.users.containsKey("13900000901"));
        assertBackToMainLogin(settings);
    }

    @Test
    public void accountCancelRefusedKeepsTheUser() {
        // 999 is not among the server's users, so the cancel request is refused.
        SettingActivity settings = open(999);
        binding(settings).cancelAccountButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Host.settle();
        // The server's refusal message is toasted, the stored id stays, and the screen stays open.
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(999, settings.getUserId());
        assertFalse(settings.isFinishing());
    }
}
