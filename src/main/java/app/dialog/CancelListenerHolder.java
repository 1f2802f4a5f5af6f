/*
 * Holds one cancel listener so MultiListenerDialog can keep several in a list and call each in
 * turn.
 */
package app.dialog;

import android.content.DialogInterface;

public final class CancelListenerHolder {
    public final DialogInterface.OnCancelListener listener;

    public CancelListenerHolder(DialogInterface.OnCancelListener listener) {
        this.listener = listener;
    }
}
