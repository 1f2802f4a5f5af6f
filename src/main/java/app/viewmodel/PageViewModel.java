/*
 * View model that requests pages of the current user's balance list, optionally filtered by a date
 * range, through the holder in primarySource.
 */
package app.viewmodel;

import androidx.lifecycle.VmHolderFactory;

import app.request.BalanceCallback;
import app.request.BalanceVmHolder;
import kotlin.jvm.internal.Intrinsics;
import app.pay.PayResultUtils;
import app.base.BaseViewModel;
import app.base.LiveDataSource;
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
        LiveDataSource secondary = LiveDataSource.PAGE_SECONDARY;
        secondarySource = new LazyValue(secondary);
        LiveDataSource tertiary = LiveDataSource.PAGE_TERTIARY;
        tertiarySource = new LazyValue(tertiary);
        LiveDataSource quaternary = LiveDataSource.PAGE_QUATERNARY;
        quaternarySource = new LazyValue(quaternary);
    }

    public final void loadHistory(int page, String startDate, String endDate) {
        Intrinsics.checkNotNull(startDate, "time1");
        Intrinsics.checkNotNull(endDate, "time2");
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PayResultUtils.userId);
        // Page 3 is sent as the string "3".
        params.put("page", String.valueOf(page));
        // Dates are sent only when both are non-empty: with startDate filled and endDate empty,
        // neither date is sent and the request is unfiltered. The loading flag is raised only for
        // filtered requests, so plain page loads run without it.
        if (startDate.length() > 0 && endDate.length() > 0) {
            params.put("start_date", startDate);
            params.put("end_date", endDate);
            getLoading().setValue(true);
        }
        // The request is queued whether or not a date range was added.
        BalanceVmHolder holder = (BalanceVmHolder) primarySource.getValue();
        holder.getService().getBalanceList(params).enqueue(
                new BalanceCallback(holder, 1));
    }
}
