/*
 * Feeds results to a MemoViewModel. onResultReady sends the list results of kinds 0, 1 and 2
 * through postList and treats any other kind as a String for quinarySource. postList picks the
 * target by kind: tertiarySource for 0, quaternarySource for 1, and secondarySource for 2 and
 * anything else. Error reporting and loading handling differ per kind, so changing one branch
 * changes what observers see on failure.
 */
package app.request;

import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ListCallback extends ApiCallback {
    // selects which request this callback reports for
    public final int kind;
    public final ListVmHolder holder;

    public ListCallback(ListVmHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    public final void postList(boolean success, List list, String message) {
        int kind = this.kind;
        ListVmHolder holder = this.holder;
        switch (kind) {
            // Kind 0 reports no error on failure; it only clears loading and leaves tertiarySource
            // as it was.
            case 0:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.tertiarySource.getLiveData()).setValue(list);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            case 1:
                // Kind 1 neither posts an error nor clears loading, whatever the outcome.
                Intrinsics.checkNotNullParameter(message, "message");
                // a failed request still posts an empty list
                List listOrEmpty = success ? list : new ArrayList();
                ((MutableLiveData) holder.viewModel.quaternarySource.getLiveData()).setValue(listOrEmpty);
                return;
            // Kind 2 arrives here from onResultReady, and it both reports errors and clears
            // loading.
            default:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.secondarySource.getLiveData()).setValue(list);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        switch (this.kind) {
            case 0:
                postList(success, (List) data, message);
                return;
            case 1:
                postList(success, (List) data, message);
                return;
            case 2:
                postList(success, (List) data, message);
                return;
            default:
                // Kinds outside 0 to 2 must carry a String, or this cast throws
                // ClassCastException; a null passes the cast and is posted on success.
                String text = (String) data;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) this.holder.viewModel.quinarySource.getLiveData()).setValue(text);
                } else {
                    this.holder.viewModel.errorLiveData().setValue(message);
                }
                this.holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
        }
    }
}
