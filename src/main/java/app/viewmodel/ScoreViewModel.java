/*
 * View model whose only action, logOff, raises the loading flag and sends the current user's id to
 * the service's logOff call through the holder in primarySource. The other three sources are set
 * up but not read in this class.
 */
package app.viewmodel;

import androidx.lifecycle.VmHolderFactory;

import app.base.BaseViewModel;
import app.request.UserCallback;
import app.request.UserVmHolder;
import app.pay.PayResultUtils;
import app.base.LiveDataSource;
import app.lazy.LazyValue;

public final class ScoreViewModel extends BaseViewModel {

    public final LazyValue primarySource;
    public final LazyValue secondarySource;
    public final LazyValue tertiarySource;
    public final LazyValue quaternarySource;

    public ScoreViewModel() {
        // VmHolderFactory gets integer 4 here. The remaining three sources are each built from a separate
        // LiveDataSource constant.
        VmHolderFactory vm = new VmHolderFactory(4, this);
        primarySource = new LazyValue(vm);
        LiveDataSource secondary = LiveDataSource.SCORE_SECONDARY;
        secondarySource = new LazyValue(secondary);
        LiveDataSource tertiary = LiveDataSource.SCORE_TERTIARY;
        tertiarySource = new LazyValue(tertiary);
        LiveDataSource quaternary = LiveDataSource.SCORE_QUATERNARY;
        quaternarySource = new LazyValue(quaternary);
    }

    /** Cancels the signed-in account (PayResultUtils.userId); TRUE arrives in quaternarySource. */
    public final void logOff() {
        getLoading().setValue(Boolean.TRUE);
        UserVmHolder holder = (UserVmHolder) primarySource.getValue();
        // The user id is read when logOff runs, so it must already be set; the reply is handled by
        // UserCallback together with the holder.
        holder.getService().logOff(PayResultUtils.userId).enqueue(new UserCallback(holder, 1));
    }
}
