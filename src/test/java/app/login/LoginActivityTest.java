package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.Host;
import app.binding.LoginFormBinding;

import com.tortebex.phone.activity.LoginActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity. The server
     * field comes first because field initialisers run in order, before the activity is built.
     */
    private final StandInServer server = Host.server();
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    private final LoginFormBinding form = (LoginFormBinding) activity.binding;

    /**
     * The number is 139 followed by nanoTime modulo 10^8, zero-padded to eight digits. For
     * example, 1234567890123 gives 67890123, so the phone is 13967890123: eleven digits that are
     * new to the server.
     */
    private static String freshPhone() {
        return "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
    }

    /**
     * Resetting the toasts first means the returned text comes from this click, or is null if the
     * click showed none.
     */
    private String toastAfter(Runnable click) {
        ShadowToast.reset();
        click.run();
        Host.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    private void requestCode(String phone) {
        form.phoneEdit.setText(phone);
        form.sendCodeButton.performClick();
        Host.settle();
    }

    @Test
    public void refusals() {
        // A seven-digit number is refused like an empty one, and the send button stays enabled.
        form.phoneEdit.setText("1390000");
        assertEquals("请输入手机号", toastAfter(form.sendCodeButton::performClick));
        assertTrue(form.sendCodeButton.isEnabled());

        // Each refusal is cleared by one step, which uncovers the next: agreement, then phone,
        // then code, and last a code that was never requested.
        assertEquals("请先同意并勾选协议", toastAfter(form.loginButton::performClick));
        form.agreeCheckBox.setChecked(true);
        assertEquals("请输入手机号", toastAfter(form.loginButton::performClick));
        form.phoneEdit.setText(freshPhone());
        assertEquals("请输入验证码", toastAfter(form.loginButton::performClick));
        form.codeEdit.setText("123456");
        assertEquals("请先获取验证码", toastAfter(form.loginButton::performClick));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void codeRequestStartsTheCountdown() {
        String phone = freshPhone();
        requestCode(phone);
        assertNotNull(server.smsCode(phone));
        // A non-zero smsCodeId shows that the request's reply was stored.
        assertTrue(activity.smsCodeId != 0);
        assertFalse(form.sendCodeButton.isEnabled());
        // While counting down, the button shows seconds in brackets, such as (60s).
        assertTrue(form.sendCodeButton.getText().toString().matches("\\(\\d+s\\)"));

        // Sixty-one seconds of idle time runs past the countdown, so the button is re-enabled with
        // its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(form.sendCodeButton.isEnabled());
        assertEquals("获取验证码", form.sendCodeButton.getText().toString());
    }

    @Test
    public void goodCodeLogsInAndReportsTheDevice() {
        String phone = freshPhone();
        requestCode(phone);
        form.codeEdit.setText(server.smsCode(phone));
        form.agreeCheckBox.setChecked(true);
        form.loginButton.performClick();
        Host.settle();

        // The user exists on the server only because this login created it; its id must match the
        // one the activity stores.
        int id = server.users.get(phone).get("id").getAsInt();
        assertEquals(id, activity.getUserId());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The last device report sent is the one this login produced.
        Map<String, String> report = server.phoneImeis.get(server.phoneImeis.size() - 1);
        assertEquals(String.valueOf(id), report.get("id"));
        assertEquals(activity.getSharedPreferences("oaid", 0).getString("oaid_id", null), report.get("udid"));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        String phone = freshPhone();
        requestCode(phone);
        // This picks a six-digit code that always differs from the one the server sent.
        String wrong = server.smsCode(phone).equals("000000") ? "111111" : "000000";
        form.codeEdit.setText(wrong);
        form.agreeCheckBox.setChecked(true);
        assertEquals("验证码错误", toastAfter(form.loginButton::performClick));
        assertFalse(activity.isFinishing());
        assertFalse(server.users.containsKey(phone));
    }
}
