/*
 * Sets up each screen in a fixed order: content binding, back arrow, then initView.
 * obtainViewModel ties a view model's loading and error LiveData to this activity, showing one
 * lazily made loader dialog and toasting errors. onDestroy dismisses that loader. The user id
 * lives in the private "user" preferences, which BaseFragment reads too. clearUserId also blanks
 * the PayResultUtils fields.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.LoaderDialog;
import app.pay.PayResultUtils;

import com.zuji.daquan.cswin.R;

/**
 * Base of every screen: binds getLayoutId(), then initView() runs with the binding ready. A view
 * model made through obtainViewModel shows the loader while its loading flag is true and toasts
 * its error text. The stored user id (0 = nobody signed in) is kept here for screens and pages.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    static final String USER_ID = "user_id";

    public B binding;
    public VM viewModel;
    public LoaderDialog loaderDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first, because findViewById below and initView both need the inflated
        // content.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The layouts' back arrow closes the screen.
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        initView();
    }

    public <T extends BaseViewModel> T obtainViewModel(Class<T> modelClass) {
        // ViewModelProvider returns the same instance to this activity across recreation.
        // Observers added with this owner are removed when the activity is destroyed.
        T model = new ViewModelProvider(this).get(modelClass);
        model.getLoading().observe(this, loading -> {
            // A null value counts as not loading and dismisses the dialog if one exists.
            if (Boolean.TRUE.equals(loading)) {
                // Created on the first show and reused for every later one.
                if (loaderDialog == null) {
                    loaderDialog = new LoaderDialog(this);
                }
                loaderDialog.show();
            } else if (loaderDialog != null) {
                loaderDialog.dismiss();
            }
        });
        model.errorLiveData().observe(this, message -> {
            if (message != null) {
                showToast(message);
            }
        });
        return model;
    }

    /** Draws the screen under a transparent status bar; the given title view (may be null) is padded below it. */
    public void setupToolbar(View titleBar) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The layout flags let content start at the top of the window. LIGHT_STATUS_BAR draws dark
        // status icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        padBelowStatusBar(titleBar);
    }

    static void padBelowStatusBar(View view) {
        if (view == null) {
            return;
        }
        // If the platform has no such dimen, id is 0 and the padding stays the same.
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        // Adds to the current top padding, so each call adds the height again: a top of 10 with a
        // 63px bar becomes 73.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    static SharedPreferences userPrefs(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public int getUserId() {
        return userPrefs(this).getInt(USER_ID, 0);
    }

    public void saveUserId(int userId) {
        userPrefs(this).edit().putInt(USER_ID, userId).apply();
    }

    public void clearUserId() {
        userPrefs(this).edit().remove(USER_ID).apply();
        // Signing out blanks the shared request fields as well as the stored id.
        PayResultUtils.userId = "";
        PayResultUtils.inviteUrl = "";
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog's window from outliving the activity.
        if (loaderDialog != null && loaderDialog.isShowing()) {
            loaderDialog.dismiss();
        }
        super.onDestroy();
    }
}
