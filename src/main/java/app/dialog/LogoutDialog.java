/*
 * Shows the logout layout in a full-screen window that back presses and outside taps cannot
 * cancel, with a cancel and a submit button. onCreate gives cancel a MultiClickListener built from
 * the number 4 and this dialog. It gives submit whatever confirmListener holds at that moment. A
 * listener assigned after the dialog is first created is therefore never attached.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortebex.phone.activity.SettingActivity;
import com.zuji.daquan.cswin.R;

import app.ui.click.MultiClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialog extends Dialog {
    public static final int DEFAULT_TYPE = 0;

    public LogoutDialog(SettingActivity activity) {
        super(activity, R.style.MineDialog);
    }

    /**
     * Read once in onCreate; null there leaves the submit button with no click listener.
     */
    public View.OnClickListener confirmListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);
        Window window = getWindow();
        if (window != null) {
            WindowManager windowManager = window.getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = displayMetrics.widthPixels;
            layoutParams.height = displayMetrics.heightPixels;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.CENTER);
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        AppCompatTextView cancelButton = findViewById(R.id.btn_cancel);
        // Unlike AgreementDialog, which skips missing buttons, a missing button here stops
        // onCreate with an exception from the Kotlin null check.
        Intrinsics.checkNotNullExpressionValue(cancelButton, "findViewById(R.id.btn_cancel)");
        AppCompatTextView submitButton = findViewById(R.id.btn_submit);
        Intrinsics.checkNotNullExpressionValue(submitButton, "findViewById(R.id.btn_submit)");
        // The 4 selects the MultiClickListener's behaviour, and this dialog is passed so that
        // listener can act on it.
        cancelButton.setOnClickListener(new MultiClickListener(4, this));
        submitButton.setOnClickListener(confirmListener);
    }
}
