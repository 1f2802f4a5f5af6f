/*
 * Receives the outcome of a balance request and posts it into LiveData sources of the
 * PageViewModel held by a BalanceVmHolder. The kind fixed at construction picks which sources
 * receive the data and which type the data is cast to. On success the data goes to the sources,
 * and on failure the message goes to errorLiveData. In both cases the loading flag then becomes
 * FALSE.
 */
package app.request;

import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

import com.tortebex.phone.bean.BalanceBean;

import java.util.List;

public final class BalanceCallback extends ApiCallback {
    // selects which request this callback reports for
    public final int kind;
    /**
     * All posting goes through this holder's viewModel, and nothing checks it, so a null holder
     * throws NullPointerException once a result arrives.
     */
    public final BalanceVmHolder holder;

    public BalanceCallback(BalanceVmHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        int kind = this.kind;
        BalanceVmHolder holder = this.holder;
        switch (kind) {
            // Any kind but 0 expects a List for quaternarySource; another type throws
            // ClassCastException.
            default:
                List list = (List) data;
                // A null message throws here before any LiveData changes, even when the request
                // succeeded.
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.quaternarySource.getLiveData()).setValue(list);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                // Runs after the data or error is posted, on both paths.
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            // Kind 0 splits one BalanceBean: getUser goes to tertiarySource and getList goes to
            // secondarySource.
            case 0:
                BalanceBean balanceBean = (BalanceBean) data;
                Intrinsics.checkNotNullParameter(message, "message");
                List balanceList = null;
                // A successful but null bean hands null to both sources.
                if (success) {
                    ((MutableLiveData) holder.viewModel.tertiarySource.getLiveData()).setValue(balanceBean != null ? balanceBean.getUser() : null);
                    MutableLiveData secondarySource = (MutableLiveData) holder.viewModel.secondarySource.getLiveData();
                    if (balanceBean != null) {
                        balanceList = balanceBean.getList();
                    }
                    secondarySource.setValue(balanceList);
                } else {
                   holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
        }
    }
}
