package app.viewmodel;

import androidx.lifecycle.VmHolderFactory;

import app.request.ListResponseCallback;
import app.request.ResponseVmHolder;
import app.pay.PayResultUtils;
import app.base.BaseViewModel;
import app.base.RepositoryType;
import app.lazy.LazyValue;

public final class ReportViewModel extends BaseViewModel {

    public final LazyValue primarySource;
    public final LazyValue secondarySource;
    public final LazyValue tertiarySource;
    public final LazyValue quaternarySource;

    public ReportViewModel() {
        VmHolderFactory vm = new VmHolderFactory(6, this);
        primarySource = new LazyValue(vm);
        RepositoryType report = RepositoryType.REPORT_SECONDARY;
        secondarySource = new LazyValue(report);
        RepositoryType report2 = RepositoryType.REPORT_TERTIARY;
        tertiarySource = new LazyValue(report2);
        RepositoryType report3 = RepositoryType.REPORT_QUATERNARY;
        quaternarySource = new LazyValue(report3);
    }

    public final void refreshList(int p, boolean loading) {
        // When loading is false, the loading state is left as it was.
        if (loading) getLoading().setValue(true);
        ResponseVmHolder holder = (ResponseVmHolder) primarySource.getValue();
        // The page number goes to reportList unchanged, with no range check here.
        holder.getService().getMoneyLog(PayResultUtils.emptyKey, p).enqueue(
                new ListResponseCallback(holder, 1));
    }
}
