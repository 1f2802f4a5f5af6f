package app.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.viewmodel.PageViewModel;

/**
 * Drives paging for RecordListFragment. Pull-to-refresh reloads page 1, and load-more advances
 * pageIndex by one. Both call PageViewModel.loadHistory with the fragment's current rangeStart and
 * rangeEnd. pageIndex lives on the fragment and is shared with DatePickCallback, which also resets
 * it to 1.
 */
public final class RefreshLoadListener implements OnRefreshListener, OnLoadMoreListener {
    public final RecordListFragment fragment;

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout layout) {
        RecordListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        // The index is raised before the request, so from page 1 the first load-more asks for page
        // 2. It is not lowered again if that load fails.
        fragment.pageIndex++;
        PageViewModel pageViewModel = (PageViewModel) fragment.viewModel;
        Intrinsics.checkNotNull(pageViewModel);
        // Both paths pass the chosen date range.
        pageViewModel.loadHistory(fragment.pageIndex, fragment.rangeStart, fragment.rangeEnd);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        RecordListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Resetting to 1 drops back to the first page however many pages were loaded.
        fragment.pageIndex = 1;
        PageViewModel pageViewModel = (PageViewModel) fragment.viewModel;
        Intrinsics.checkNotNull(pageViewModel);
        pageViewModel.loadHistory(fragment.pageIndex, fragment.rangeStart, fragment.rangeEnd);
    }

    public RefreshLoadListener(RecordListFragment fragment) {
        this.fragment = fragment;
    }
}
