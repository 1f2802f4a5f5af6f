/*
 * Posts results to a ScoreViewModel by kind: kind 0 puts a UserBean in tertiarySource, kind 1
 * signals success with TRUE in quaternarySource, and every other kind puts a Long in
 * secondarySource. Failures post the message to errorLiveData, and every branch then sets loading
 * to FALSE.
 */
package app.request;

import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

import com.tortebex.phone.bean.UserBean;

public final class UserCallback extends ApiCallback {
    // selects which request this callback reports for
    public final int kind;
    public final UserVmHolder holder;

    public UserCallback(UserVmHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        int kind = this.kind;
        UserVmHolder holder = this.holder;
        switch (kind) {
            case 1:
                // Kind 1's String payload is cast, but only TRUE is posted.
                String text = (String) data;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.quaternarySource.getLiveData()).setValue(Boolean.TRUE);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            // The default label sits before case 0 but still catches only kinds other than 0 and
            // 1, because Java matches case labels regardless of their order.
            default:
                // A payload that is not a Long makes this cast throw ClassCastException; for
                // example, an Integer 5 is not widened to Long.
                Long codeId = (Long) data;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.secondarySource.getLiveData()).setValue(codeId);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            case 0:
                UserBean bean = (UserBean) data;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.tertiarySource.getLiveData()).setValue(bean);
                } else {
                   holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
        }
    }
}
