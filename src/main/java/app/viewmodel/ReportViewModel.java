/*
 * View model that fetches one page of the current user's money log through the holder in
 * primarySource.
 */
package app.viewmodel;

import androidx.lifecycle.VmHolderFactory;

import app.request.ListResponseCallback;
import app.request.ResponseVmHolder;
import app.pay.PayResultUtils;
import app.base.BaseViewModel;
import app.base.LiveDataSource;
import app.lazy.LazyValue;

public final class ReportViewModel extends BaseViewModel {

    public final LazyValue primarySource;
    public final LazyValue secondarySource;
    public final LazyValue tertiarySource;
    public final LazyValue quaternarySource;

    public ReportViewModel() {
        VmHolderFactory vm = new VmHolderFactory(6, this);
        primarySource = new LazyValue(vm);
        LiveDataSource secondary = LiveDataSource.REPORT_SECONDARY;
        secondarySource = new LazyValue(secondary);
        LiveDataSource tertiary = LiveDataSource.REPORT_TERTIARY;
        tertiarySource = new LazyValue(tertiary);
        LiveDataSource quaternary = LiveDataSource.REPORT_QUATERNARY;
        quaternarySource = new LazyValue(quaternary);
    }

    public final void refreshList(int page, boolean loading) {
        // Only raises the loading flag; passing false leaves whatever value it already held, so a
        // background refresh does not show loading.
        if (loading) getLoading().setValue(true);
        ResponseVmHolder holder = (ResponseVmHolder) primarySource.getValue();
        // PayResultUtils.userId is read at call time, and the page number goes to getMoneyLog
        // unchanged.
        holder.getService().getMoneyLog(PayResultUtils.userId, page).enqueue(
                new ListResponseCallback(holder, 1));
    }
}
