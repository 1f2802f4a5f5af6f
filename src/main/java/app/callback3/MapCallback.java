package app.callback3;

import androidx.lifecycle.f0_2;

import app.pay.AppCompatUtils;
import app.pay.Checks;

import java.util.HashMap;

import m0.y_2;

/**
 * Kinds 0 and 1 need a HomeVmHolder. Every other kind needs an ItemVmHolder, or the cast in
 * postResult throws ClassCastException.
 */
public final class MapCallback extends AppCompatUtils {
    // selects which request this callback reports for
    public final int kind;
    public final y_2 holder;
    public final String key;

    public MapCallback(HomeVmHolder holder, String key, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.key = key;
    }

    /**
     * Kind is always 2 here, so results take the default branch with this ItemVmHolder.
     */
    public MapCallback(String key, ItemVmHolder itemVmHolder) {
        this.kind = 2;
        this.key = key;
        this.holder = itemVmHolder;
    }

    public final void postResult(String data, String message, boolean success) {
        int kind = this.kind;
        String str = this.key;
        y_2 lambda = this.holder;
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(message, "message");
                // Success reports the stored key, not the returned data.
                if (success) {
                    ((HomeVmHolder) lambda).viewModel.getStatus().g(str);
                } else {
                    ((HomeVmHolder) lambda).viewModel.errorLiveData().g(message);
                }
                ((HomeVmHolder) lambda).viewModel.loadingLiveData().g(Boolean.FALSE);
                return;
            case 1:
                Checks.checkNotNullParameter(message, "message");
                if (success) {
                    ((HomeVmHolder) lambda).viewModel.getStatus().g(str);
                } else {
                    ((HomeVmHolder) lambda).viewModel.errorLiveData().g(message);
                }
                ((HomeVmHolder) lambda).viewModel.loadingLiveData().g(Boolean.FALSE);
                return;
            // In this branch the loading flag gets FALSE only on failure.
            default:
                Checks.checkNotNullParameter(message, "message");
                // Success wraps the result in a new single-entry map from key to data, after
                // checking that data is not null.
                if (success) {
                    HashMap map = new HashMap();
                    Checks.checkNotNull(data);
                    map.put(str, data);
                    ((f0_2) ((ItemVmHolder) lambda).viewModel.octonarySource.getLiveData()).g(map);
                } else {
                    ((ItemVmHolder) lambda).viewModel.errorLiveData().g(message);
                    ((ItemVmHolder) lambda).viewModel.loadingLiveData().g(Boolean.FALSE);
                }
                return;
        }
    }

    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        // Every kind casts data to String before calling postResult.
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
