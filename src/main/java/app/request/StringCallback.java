/*
 * Posts String results to a MapViewModel: onResultReady casts data to String for every kind and
 * hands it to postString. Kind 0 posts TRUE to tertiarySource on success, and any other kind posts
 * the string itself to secondarySource. Failures go to errorLiveData.
 */
package app.request;

import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

public final class StringCallback extends ApiCallback {
    // selects which request this callback reports for
    public final int kind;
    public final StringVmHolder holder;

    public StringCallback(StringVmHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    public final void postString(String data, String message, boolean success) {
        int kind = this.kind;
        StringVmHolder holder = this.holder;
        switch (kind) {
            // Kind 0 clears loading after either outcome.
            case 0:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.tertiarySource.getLiveData()).setValue(Boolean.TRUE);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.secondarySource.getLiveData()).setValue(data);
                } else {
                    // Other kinds leave loading set on success and clear it only on failure,
                    // before the error is posted, so observers of loading see FALSE first.
                    holder.viewModel.getLoading().setValue(Boolean.FALSE);
                    holder.viewModel.errorLiveData().setValue(message);
                }
                return;
        }
    }

    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        // Both branches call postString identically; the switch inside postString decides the
        // target.
        switch (this.kind) {
            case 0:
                postString((String) data, message, success);
                return;
            default:
                postString((String) data, message, success);
                return;
        }
    }
}
