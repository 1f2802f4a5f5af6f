/*
 * Delivers String results under a key chosen by the caller. The first constructor pairs a
 * HomeVmHolder with a kind, and kinds 0 and 1 post that key to getStatus on success. The second
 * constructor fixes kind 2 with an ItemVmHolder; on success it posts a one-entry map of key to
 * data to octonarySource. onResultReady casts data to String for every kind and defers to
 * postResult.
 */
package app.request;

import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import data.BaseVmHolder;

public final class MapCallback extends ApiCallback {
    // selects which request this callback reports for
    public final int kind;
    public final BaseVmHolder holder;
    public final String key;

    /**
     * A kind other than 0 or 1 here would make postResult cast this HomeVmHolder to ItemVmHolder
     * and throw.
     */
    public MapCallback(HomeVmHolder holder, String key, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.key = key;
    }

    public MapCallback(String key, ItemVmHolder itemVmHolder) {
        this.kind = 2;
        this.key = key;
        this.holder = itemVmHolder;
    }

    /**
     * Kinds 0 and 1 ignore data and publish the stored key, and both clear loading on either
     * outcome.
     */
    public final void postResult(String data, String message, boolean success) {
        int kind = this.kind;
        String key = this.key;
        BaseVmHolder holder = this.holder;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((HomeVmHolder) holder).viewModel.getStatus().setValue(key);
                } else {
                    ((HomeVmHolder) holder).viewModel.errorLiveData().setValue(message);
                }
                ((HomeVmHolder) holder).viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((HomeVmHolder) holder).viewModel.getStatus().setValue(key);
                } else {
                    ((HomeVmHolder) holder).viewModel.errorLiveData().setValue(message);
                }
                ((HomeVmHolder) holder).viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            // Kind 2 clears loading only on failure; a success leaves it set.
            default:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    HashMap map = new HashMap();
                    // A null data on success throws here, after the map is created but before
                    // anything is posted.
                    Intrinsics.checkNotNull(data);
                    // For key k and data "x", octonarySource receives a map holding only k=x.
                    map.put(key, data);
                    ((MutableLiveData) ((ItemVmHolder) holder).viewModel.octonarySource.getLiveData()).setValue(map);
                } else {
                    ((ItemVmHolder) holder).viewModel.errorLiveData().setValue(message);
                    ((ItemVmHolder) holder).viewModel.getLoading().setValue(Boolean.FALSE);
                }
                return;
        }
    }

    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        switch (this.kind) {
            case 0:
                postResult((String) data, message, success);
                return;
            case 1:
                postResult((String) data, message, success);
                return;
            default:
                postResult((String) data, message, success);
                return;
        }
    }
}
