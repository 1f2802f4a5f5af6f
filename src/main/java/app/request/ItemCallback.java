/*
 * Delivers the results of item requests to the UploadViewModel held by an ItemVmHolder.
 * onResultReady casts the data according to the kind fixed at construction. It either passes a
 * List to postItems, which picks the target source, or handles a String result inline. Each path
 * first checks that message is non-null, then posts the data or the message, and last sets the
 * loading flag to FALSE.
 */
package app.request;

import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Kinds 0 to 5 deliver a List through postItems. Any higher kind reports its String result as TRUE
 * on nonarySource.
 */
public final class ItemCallback extends ApiCallback {
    // selects which request this callback reports for
    public final int kind;
    /**
     * Fixed at construction; every LiveData this callback changes belongs to its viewModel.
     */
    public final ItemVmHolder holder;

    /**
     * Neither argument is checked here, so a null holder fails only when a result arrives.
     */
    public ItemCallback(ItemVmHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Each kind fills its own source: 0 senary, 1 tertiary, 2 secondary, 3 quaternary, 4
     * septenary. Kind 5 falls to the default and fills quinarySource.
     */
    public final void postItems(boolean success, List list, String message) {
        int kind = this.kind;
        ItemVmHolder holder = this.holder;
        // Every branch hands FALSE to the loading flag, whether the request succeeded or not.
        switch (kind) {
            // Kinds 0 to 4 each map to exactly one source, so changing a kind number moves its
            // list to a different LiveData.
            case 0:
                Intrinsics.checkNotNullParameter(message, "message");
                // The list reference is posted as given, so null or empty lists reach the source
                // unchanged.
                if (success) {
                    ((MutableLiveData) holder.viewModel.senarySource.getLiveData()).setValue(list);
                } else {
                    // On failure this kind's source keeps its previous value; only errorLiveData
                    // changes.
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.tertiarySource.getLiveData()).setValue(list);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.secondarySource.getLiveData()).setValue(list);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.quaternarySource.getLiveData()).setValue(list);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.septenarySource.getLiveData()).setValue(list);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            // postItems is public, so a direct call with kind 6 or more also lands here and fills
            // quinarySource.
            default:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.quinarySource.getLiveData()).setValue(list);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
        }
    }

    /**
     * Cases 0 to 5 stay apart from default because default casts to String, not List.
     */
    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        switch (this.kind) {
            // Example: kind 3 with a two-item List goes to postItems, which posts that list to
            // quaternarySource and then sets loading to FALSE.
            case 0:
                postItems(success, (List) data, message);
                return;
            case 1:
                postItems(success, (List) data, message);
                return;
            case 2:
                postItems(success, (List) data, message);
                return;
            case 3:
                postItems(success, (List) data, message);
                return;
            case 4:
                postItems(success, (List) data, message);
                return;
            case 5:
                postItems(success, (List) data, message);
                return;
            // Kinds 6 and up ignore the String data and hand on only TRUE. A non-String result
            // throws ClassCastException.
            default:
                // The cast runs before success is checked, so a failed request with non-String
                // data throws before its message is posted; null data passes the cast.
                String text = (String) data;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) this.holder.viewModel.nonarySource.getLiveData()).setValue(Boolean.TRUE);
                } else {
                    this.holder.viewModel.errorLiveData().setValue(message);
                }
                // As in postItems, loading is cleared on both paths, after the result or error has
                // been posted.
                this.holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
        }
    }
}
