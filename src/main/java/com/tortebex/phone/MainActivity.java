/*
 * Hosts the main tabbed screen. initView shows the agreement dialog, obtains the UserViewModel,
 * registers the login result launcher, wires bottom menu selection and requests settings. When a
 * login extra arrives, onNewIntent reuses that launcher if no user id is stored. A back press
 * finishes the activity only if it is the second within a second. onOaidReceived posts the
 * received identifier and the upper-cased device manufacturer to an install endpoint.
 */
package com.tortebex.phone;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;

import app.base.BaseActivity;
import app.binding.MainTabsBinding;
import app.callback.LoginCallback;
import app.callback.LoginResultCallback;
import app.callback.MainTabsLoader;
import app.request.HomeCallback;
import app.request.HomeVmHolder;
import androidx.activity.result.contract.ActivityResultContracts;
import app.dialog.AgreementDialog;
import app.http.HttpPostRequest;
import app.http.HttpRequest;
import app.listener.AgreementClickListener;
import oaid.OaidCallback;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.pay.PayResultUtils;
import app.viewmodel.UserViewModel;

import com.tortebex.phone.activity.LoginActivity;
import com.zuji.daquan.cswin.R;

import java.util.Locale;

public final class MainActivity extends BaseActivity<MainTabsBinding, UserViewModel> implements OaidCallback {

    /**
     * Assigned in initView, and onNewIntent launches it with loginIntent, so it stays null until
     * initView has run.
     */
    public ActivityResultLauncher activityResultLauncher;

    /**
     * Time of the last first back press in milliseconds. It is 0 until that press, so the very
     * first press always falls outside the window and only shows the toast.
     */
    public long lastBackPressTime;

    public boolean hasRecycleTab = true;

    public final Intent loginIntent = new Intent();

    public final String libraryName = "msaoaidsec";

    public static final int DEFAULT_TAB = 0;

    public final String tag = "MainActivity";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initView() {
        setupToolbar(null);
        // The agreement dialog is shown until the user has accepted it
        if (getSharedPreferences("Agreement", MODE_PRIVATE).getBoolean("Launcher", true)) {
            // getBoolean defaults to true, so a missing Launcher key, as on a fresh install, also
            // shows the dialog.
            AgreementDialog agreementDialog = new AgreementDialog(this);
            agreementDialog.clickListener = new AgreementClickListener(1, agreementDialog, this);
            agreementDialog.show();
        }
        this.viewModel = obtainViewModel(UserViewModel.class);
        loginIntent.setClass(this, LoginActivity.class);
        ApiCallback.getLifecycleScope(this).launchWhenCreated(new MainTabsLoader(this, null));
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult must run before the activity is started, so this call must
        // stay on the initView path and not move into onNewIntent.
        activityResultLauncher = registerForActivityResult(contract, new LoginResultCallback(this));
        this.binding.bottomMenu.setItemIconTintList(null);

        binding.bottomMenu.setOnItemSelectedListener(new LoginResultCallback(this));
        UserViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The loading flag is raised before the settings call is queued, and the HomeCallback
            // built with 3 handles its response.
            viewModel.getLoading().setValue(Boolean.TRUE);
            HomeVmHolder repository = viewModel.getRepository();
            repository.getService().getSettings().enqueue(new HomeCallback(repository, 3));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getBooleanExtra("login", false)) {
            // Any intent with login set to true first switches to tab 0, whether or not a user is
            // signed in.
            setCurrentTab(DEFAULT_TAB);
            // Requires initView to have already registered the launcher, or the check fails.
            if (getUserId() == 0) {
                Intrinsics.checkNotNull(activityResultLauncher);
                // A user id of 0 counts as no user, so the login screen opens and the method
                // returns before the view model is touched.
                activityResultLauncher.launch(loginIntent);
                return;
            }
            // The stored user id goes, as a string, into the user-info request.
            String userId = String.valueOf(getUserId());
            Intrinsics.checkNotNullParameter(userId, "<set-?>");
            PayResultUtils.userId = userId;
            UserViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.logout(true);
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Key-up events and other keys keep their default handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // A second back press within a second closes the app
        if (System.currentTimeMillis() - this.lastBackPressTime <= 999) {
            // For example, presses 800 ms apart give 800 <= 999 and finish. Presses 1000 ms apart
            // only show the toast again and restart the window.
            finish();
        } else {
            showToast("再按一次退出应用程序");
            this.lastBackPressTime = System.currentTimeMillis();
        }
        return true;
    }

    @Override
    public final void onOaidReceived(String oaid) {
        Intrinsics.checkNotNullParameter(oaid, "ids");
        // Saving the identifier is posted to the UI thread, while the request below is built and
        // started from the calling thread.
        runOnUiThread(new androidx.core.content.res.OaidSaveTask(1, oaid, this));
        HttpRequest request = new HttpPostRequest("https://www.shop.example/api/index/install");
        request.addParameter("oaid", oaid);
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        // Locale.ROOT keeps upper-casing independent of the device language, so a Turkish locale,
        // for example, does not change how an "i" in the manufacturer name is converted.
        String upperCase = manufacturer.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        request.addParameter("mbname", upperCase);
        request.execute(new LoginCallback(this, 0));
    }

    public final void setCurrentTab(int tabIndex) {
        binding.viewPager.setCurrentItem(tabIndex, false);
    }
}
