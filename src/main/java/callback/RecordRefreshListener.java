/*
 * Drives paging of RecordActivity's log from the refresh layout and shares the activity's
 * currentPage counter. Each gesture first moves the counter and then asks the view model for that
 * page.
 */
package callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.viewmodel.ReportViewModel;
import com.tortebex.phone.activity.RecordActivity;

/**
 * Paging of RecordActivity's money log: refresh starts again at page 1, load-more asks for the
 * next page.
 */
public final class RecordRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final RecordActivity activity;

    public RecordRefreshListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The counter is reset before the request, so a refresh after loading pages 1 to 3 asks
        // for page 1 again.
        activity.currentPage = 1;
        ((ReportViewModel) activity.viewModel).refreshList(activity.currentPage, false);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before asking: from page 3 the next load-more requests page 4, so
        // currentPage always names the last page requested.
        activity.currentPage++;
        ((ReportViewModel) activity.viewModel).refreshList(activity.currentPage, false);
    }
}
