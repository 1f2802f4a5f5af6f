/*
 * A 60-second countdown for the login screen's send-code button that ticks once per second. Each
 * tick shows the whole seconds left in brackets. When it finishes, the button is enabled and set
 * to the login_05 string.
 */
package app.screen;

import android.os.CountDownTimer;

import app.binding.LoginFormBinding;
import kotlin.jvm.internal.Intrinsics;
import com.tortebex.phone.activity.LoginActivity;
import com.zuji.daquan.cswin.R;

public final class SmsCountDownTimer extends CountDownTimer {
    public final LoginActivity activity;

    public SmsCountDownTimer(LoginActivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        LoginActivity loginActivity = this.activity;
        LoginFormBinding loginFormBinding = (LoginFormBinding) loginActivity.binding;
        Intrinsics.checkNotNull(loginFormBinding);
        loginFormBinding.sendCodeButton.setEnabled(true);
        loginFormBinding.sendCodeButton.setText(R.string.login_05);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 59600 ms left shows as "(59s)".
        String label = "(" + (millisUntilFinished / 1000) + "s)";
        LoginFormBinding loginFormBinding = (LoginFormBinding) this.activity.binding;
        Intrinsics.checkNotNull(loginFormBinding);
        loginFormBinding.sendCodeButton.setText(label);
    }
}
