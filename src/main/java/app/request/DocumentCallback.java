/*
 * Delivers an API result to a view model's live data: onResultReady, reached through ApiCallback,
 * casts the holder and the data according to kind. On success the payload goes to secondarySource
 * (the DocumentBean itself, or TRUE for kind 0, which does not post its String); on failure the
 * message goes to errorLiveData. Either way loading is then set to FALSE.
 */
package app.request;

import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

import com.tortebex.phone.bean.DocumentBean;

import data.BaseVmHolder;

public final class DocumentCallback extends ApiCallback {
    // selects which request this callback reports for
    public final int kind;
    public final BaseVmHolder holder;

    /**
     * holder is stored as the base type, and nothing checks here that its runtime class matches
     * kind; a mismatch only shows up as a failed cast when a result arrives.
     */
    public DocumentCallback(BaseVmHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        int kind = this.kind;
        BaseVmHolder holder = this.holder;
        // Kind 0 needs a DocumentVmHolder and String data. Any other kind needs a StatusVmHolder
        // and DocumentBean data, or the casts throw ClassCastException.
        switch (kind) {
            default:
                DocumentBean bean = (DocumentBean) data;
                // message must be non-null even on success, or this check throws before anything
                // is posted or loading is cleared.
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) ((StatusVmHolder) holder).viewModel.secondarySource.getLiveData()).setValue(bean);
                } else {
                    ((StatusVmHolder) holder).viewModel.errorLiveData().setValue(message);
                }
                ((StatusVmHolder) holder).viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            case 0:
                String text = (String) data;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) ((DocumentVmHolder) holder).viewModel.secondarySource.getLiveData()).setValue(Boolean.TRUE);
                } else {
                 ((DocumentVmHolder) holder).viewModel.errorLiveData().setValue(message);
                }
                ((DocumentVmHolder) holder).viewModel.getLoading().setValue(Boolean.FALSE);
                return;
        }
    }
}
