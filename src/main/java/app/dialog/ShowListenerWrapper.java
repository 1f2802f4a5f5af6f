/*
 * Adapts a plain OnShowListener to ShowCallback so MultiListenerDialog can keep it in its show
 * list and pass itself on as the shown dialog.
 */
package app.dialog;

import android.content.DialogInterface;

public final class ShowListenerWrapper implements ShowCallback {
    public final DialogInterface.OnShowListener listener;

    public ShowListenerWrapper(DialogInterface.OnShowListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke(MultiListenerDialog multiListenerDialog) {
        listener.onShow(multiListenerDialog);
    }
}
