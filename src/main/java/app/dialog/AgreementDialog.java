/*
 * Shows a full-screen agreement dialog that back presses and outside taps cannot cancel, and whose
 * message text carries two clickable spans. onCreate sizes the window to the display and gives
 * both buttons the one clickListener. It then marks two character ranges of a string resource as
 * AgreementSpan links and turns on link movement so taps reach those spans. clickListener is read
 * only inside onCreate, so it must be assigned before the dialog is first shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.zuji.daquan.cswin.R;

import app.screen.AgreementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementDialog extends Dialog {
    public final Context context;
    public View.OnClickListener clickListener;
    public AppCompatTextView messageView, cancelButton, submitButton;

    public AgreementDialog(Context context) {
        super(context, R.style.MineDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        Window window = getWindow();
        if (window != null) {
            WindowManager windowManager = window.getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width and height are copied from the default display's pixel size, so the window
            // covers the screen whatever size the MineDialog style sets.
            layoutParams.width = displayMetrics.widthPixels;
            layoutParams.height = displayMetrics.heightPixels;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.CENTER);
        }
        // Back presses and outside taps leave the dialog open, so closing is left to the button
        // listener or to code holding the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        messageView = findViewById(R.id.tv_text);
        cancelButton = findViewById(R.id.btn_cancel);
        submitButton = findViewById(R.id.btn_submit);
        // findViewById returns null when the layout lacks the id, so each button is checked before
        // a listener is set.
        if (cancelButton != null) {
            cancelButton.setOnClickListener(clickListener);
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(clickListener);
        }
        String agreement = context.getString(R.string.login_10);
        Intrinsics.checkNotNullExpressionValue(agreement, "context.getString(R.string.login_10)");
        SpannableString spannable = new SpannableString(agreement);
        // Clickable links inside the agreement text
        AgreementSpan userSpan = new AgreementSpan(1, 1, this);
        // The first constructor argument tells the two spans apart (1 and 2), and both are handed
        // this dialog.
        AgreementSpan privacySpan = new AgreementSpan(2, 1, this);
        // setSpan's end is exclusive, so the spans cover characters 25 to 32 and 34 to 41 of the
        // resource text, leaving character 33 plain. They line up with the intended words only
        // while the string keeps those offsets.
        spannable.setSpan(userSpan, 25, 33, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(privacySpan, 34, 42, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (messageView != null) {
            messageView.setText(spannable);
            // Without LinkMovementMethod the TextView would not pass taps on to the clickable
            // spans.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
