/*
 * Sets up a transparent, centered toast dialog with an animation style, which back presses cannot
 * cancel and which closes itself after a delay. As a ShowCallback, invoke posts this builder to
 * the shared main handler delayMillis after the dialog shows, with the dialog as token. run then
 * dismisses the dialog only if the fragment is still added and the dialog is still showing.
 */
package app.dialog;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortebex.phone.activity.AboutActivity;
import com.zuji.daquan.cswin.R;

public final class ToastBuilder extends DialogBuilder implements Runnable, ShowCallback {
    public final TextView messageView;

    public ToastBuilder(AboutActivity context) {
        super(context);
        themeId = R.style.TransparentDialogStyle;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_toast, null);
        animStyle = R.style.IOSAnimStyle;
        // CENTER has no start or end bits, so resolving it for the layout direction leaves it
        // unchanged.
        gravity = Gravity.getAbsoluteGravity(
                Gravity.CENTER,
                context.getResources().getConfiguration().getLayoutDirection());
        cancelable = false;
        messageView = view.findViewById(R.id.tv_dialog_toast_message);
        ImageView iconView = view.findViewById(R.id.iv_dialog_toast_icon);
    }

    @Override
    public final void run() {
        Dialog dialog;
        // Each check keeps run from dismissing a dialog whose fragment has already been removed or
        // that has already closed, for instance one the user left before the delay passed.
        if (fragment != null && fragment.isAdded() && (dialog = this.dialog) != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }


    // Schedules the automatic dismissal once the dialog is shown
    @Override
    public final void invoke(MultiListenerDialog dialog) {
        long delay = delayMillis;
        MultiListenerDialog toastDialog = this.dialog;
        // Negative delays are clamped to 0. With delayMillis at 1000, run is posted for the
        // current uptime plus 1000 ms. The dialog token lets MultiListenerDialog.onDismiss remove
        // the post if the dialog closes first.
        if (delay < 0) {
            delay = 0;
        }
        long runAt = SystemClock.uptimeMillis() + delay;
        MultiListenerDialog.mainHandler.postAtTime(this, toastDialog, runAt);
    }

    public final int duration = 3;
    public final int delayMillis = 1000;
}
