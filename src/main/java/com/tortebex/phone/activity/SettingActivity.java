/*
 * Settings screen: the agreement, privacy, cancel-account and logout buttons each get a
 * SettingClickListener with action codes 0 to 3. A SettingLiveDataCollector is launched through
 * the lifecycle scope after ScoreViewModel is obtained. Signing out clears the stored user id and
 * brings MainActivity back with a login flag, and handleResult takes the same path. clearImeiFlag
 * separately resets a boolean in its own preferences file.
 */
package com.tortebex.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Window;

import app.base.BaseActivity;
import app.binding.MenuGridBaseBinding;
import app.screen.SettingClickListener;
import app.screen.SettingLiveDataCollector;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ScoreViewModel;

import com.tortebex.phone.MainActivity;
import com.zuji.daquan.cswin.R;

public final class SettingActivity extends BaseActivity {

    @Override
    public void initView() {
        setupToolbar(((MenuGridBaseBinding) binding).frameLayout);
        Window window = getWindow();
        window.setNavigationBarColor(Color.WHITE);
        viewModel = obtainViewModel(ScoreViewModel.class);
        ApiCallback.getLifecycleScope(this).launchWhenCreated(
                new SettingLiveDataCollector(this, null)
        );
        ((MenuGridBaseBinding) binding).agreementButton.setOnClickListener(new SettingClickListener(this, 0));
        ((MenuGridBaseBinding) binding).privacyButton.setOnClickListener(new SettingClickListener(this, 1));
        ((MenuGridBaseBinding) binding).cancelAccountButton.setOnClickListener(new SettingClickListener(this, 2));
        ((MenuGridBaseBinding) binding).logoutButton.setOnClickListener(new SettingClickListener(this, 3));
    }

    public final void clearImeiFlag() {
        // Writes false under the "ImeiStr" key of the private "Imei" preferences file; apply()
        // saves in the background, so this returns before the write reaches disk.
        SharedPreferences sp = getSharedPreferences("Imei", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp, "sp");
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("ImeiStr", false);
        editor.apply();
    }

    /**
     * Sign out: the stored user is forgotten and MainActivity comes back with "login" set, so it
     * shows the login screen; this screen closes.
     */
    public final void logout() {
        clearUserId();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("login", true);
        // If a MainActivity is already in the task, CLEAR_TOP closes everything above it and
        // SINGLE_TOP reuses it. The login extra then arrives through onNewIntent instead of a new
        // instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /** The server has cancelled the account: leave as on sign out. */
    public final void handleResult() {
        logout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
