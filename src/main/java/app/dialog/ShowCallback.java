/*
 * Callback run with the MultiListenerDialog when that dialog is shown.
 */
package app.dialog;

public interface ShowCallback {
    void invoke(MultiListenerDialog multiListenerDialog);
}
