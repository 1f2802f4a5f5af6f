/*
 * Callback run with the MultiListenerDialog when that dialog is dismissed.
 */
package app.dialog;

public interface DismissCallback {
    void invoke(MultiListenerDialog multiListenerDialog);
}
