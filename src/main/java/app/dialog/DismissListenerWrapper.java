/*
 * Adapts a plain OnDismissListener to DismissCallback, so MultiListenerDialog can keep it in its
 * dismiss list and pass itself on as the dismissed dialog.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissListenerWrapper implements DismissCallback {
    public final DialogInterface.OnDismissListener listener;

    public DismissListenerWrapper(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke(MultiListenerDialog multiListenerDialog) {
        listener.onDismiss(multiListenerDialog);
    }
}
