/*
 * Runs the phone login screen. initView starts LoginCoroutine, wires the send-code and login
 * buttons, and turns parts of the agreement text into clickable spans. It then takes the device
 * OAID from shared preferences, or asks OaidHelper for one, which arrives later through
 * onOaidReceived. onPhoneBound stores the user id and closes with RESULT_OK, and onDestroy cancels
 * the SMS countdown so it stops ticking after the screen is gone.
 */
package com.tortebex.phone.activity;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import androidx.databinding.ViewDataBinding;

import app.binding.LoginFormBinding;
import app.screen.AgreementSpan;
import app.screen.LoginClickListener;
import callback.LoginCoroutine;
import app.screen.SmsCountDownTimer;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.pay.PayResultUtils;
import app.viewmodel.ScoreViewModel;

import com.zuji.daquan.cswin.R;

import app.base.BaseActivity;

import oaid.OaidCallback;
import oaid.OaidHelper;

public final class LoginActivity extends BaseActivity implements OaidCallback {

    /**
     * Null until a code is sent; onDestroy cancels it when it is set.
     */
    public SmsCountDownTimer countDownTimer;
    public long smsCodeId;

    /**
     * Library name handed to OaidHelper when a new OAID is requested.
     */
    public final String libraryName;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Input and device-id values kept for the listeners and the coroutine; all start as empty
     * strings.
     */
    public String phone = "";
    public String code = "";
    public String oaidId = "";

    public LoginActivity() {
        libraryName = "msaoaidsec";
    }

    @Override
    public final void initView() {
        setupToolbar(null);
        this.viewModel = obtainViewModel(ScoreViewModel.class);
        // This activity is passed twice, and the coroutine is launched when the lifecycle reaches
        // CREATED.
        ApiCallback.getLifecycleScope(this).launchWhenCreated(new LoginCoroutine(this, this, null));

        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((LoginFormBinding) binding).sendCodeButton
                .setOnClickListener(new LoginClickListener(this, DEFAULT_VALUE));

        ((LoginFormBinding) binding).loginButton
                .setOnClickListener(new LoginClickListener(this, 1));

        // The span ranges below need this text to be at least 15 characters long, or setSpan
        // throws.
        CharSequence text = getText(R.string.login_08);
        Intrinsics.checkNotNullExpressionValue(text, "getText(R.string.login_08)");

        SpannableString ss = new SpannableString(text);

        ((LoginFormBinding) binding).agreeCheckBox
                .setMovementMethod(LinkMovementMethod.getInstance());

        // Clickable agreement links inside the login hint text
        ss.setSpan(new AgreementSpan(1, 0, this), 6, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The second span runs from index 15 to the end of the text. For example, a 30-character
        // text gets spans over 6–14 and 15–30.
        ss.setSpan(new AgreementSpan(2, 0, this), 15, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ((LoginFormBinding) binding).agreeCheckBox.setText(ss);

        // Use the cached OAID if present, otherwise request a new one
        String existingId = getSharedPreferences("oaid", MODE_PRIVATE).getString("oaid_id", null);
        // An empty cached value counts as missing, so a new ID is requested.
        if (existingId == null || existingId.length() == 0) {
            new OaidHelper(this, this.libraryName).start(this);
        } else {
            String storedId = getSharedPreferences("oaid", MODE_PRIVATE).getString("oaid_id", null);
            Intrinsics.checkNotNull(storedId);
            this.oaidId = storedId;
        }

    }

    @Override 
    public final void onOaidReceived(String oaid) {
        // The callback may arrive on a background thread, so saving is posted to the UI thread.
        Intrinsics.checkNotNullParameter(oaid, "ids");
        runOnUiThread(new androidx.core.content.res.OaidSaveTask(2, oaid, this));
    }

    /** The signed-in user's id is kept (also as the requests' user_id), and the screen closes with RESULT_OK. */
    public final void onPhoneBound(int userId) {
        saveUserId(userId);
        PayResultUtils.userId = String.valueOf(userId);
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    
}
