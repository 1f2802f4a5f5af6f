package app.viewmodel;

import androidx.lifecycle.VmHolderFactory;

import app.request.BalanceCallback;
import app.request.BalanceVmHolder;
import kotlin.jvm.internal.Intrinsics;
import app.pay.PayResultUtils;
import app.base.BaseViewModel;
import app.base.RepositoryType;
import app.lazy.LazyValue;

import java.util.HashMap;

public final class PageViewModel extends BaseViewModel {

    public final LazyValue primarySource;
    public final LazyValue secondarySource;
    public final LazyValue tertiarySource;
    public final LazyValue quaternarySource;

    public PageViewModel() {
        VmHolderFactory vm = new VmHolderFactory(8, this);
        primarySource = new LazyValue(vm);
        RepositoryType category = RepositoryType.PAGE_SECONDARY;
        secondarySource = new LazyValue(category);
        RepositoryType category2 = RepositoryType.PAGE_TERTIARY;
        tertiarySource = new LazyValue(category2);
        RepositoryType account = RepositoryType.PAGE_QUATERNARY;
        quaternarySource = new LazyValue(account);
    }

    public final void loadHistory(int page, String time1, String time2) {
        Intrinsics.checkNotNull(time1, "time1");
        Intrinsics.checkNotNull(time2, "time2");
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PayResultUtils.emptyKey);
        // The page is sent as decimal text, so 3 becomes "3".
        params.put("page", String.valueOf(page));
        // Both bounds are sent only when both are non-empty. For example, ("a", "") sends just
        // user_id and page. Loading is also shown only for this filtered request.
        if (time1.length() > 0 && time2.length() > 0) {
            params.put("start_date", time1);
            params.put("end_date", time2);
            getLoading().setValue(true);
        }
        BalanceVmHolder holder = (BalanceVmHolder) primarySource.getValue();
        holder.getService().getBalanceList(params).enqueue(
                new BalanceCallback(holder, 1));
    }
}
