/*
 * Shows a paged record list with pull-to-refresh and load-more. initView builds the list adapter
 * with an empty-state view, tells the list whether that row appeared or changed, and binds the
 * adapter. It wires the refresh layout and two buttons (codes 0 and 1), then asks ReportViewModel
 * for page currentPage. RecordCoroutine, started on the lifecycle scope, follows the view model
 * from there.
 */
package com.tortebex.phone.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.FormBaseBinding;
import app.binding.FormBinding;
import callback.RecordClickListener;
import callback.RecordCoroutine;
import callback.RecordRefreshListener;
import homeitems.HomeAdapter;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ReportViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import app.base.BaseActivity;
import app.base.BaseViewModel;

import homeitems.MultiItemAdapter;

public final class RecordActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Page to request next; it starts at 1 and is the page sent in the first request.
     */
    public int currentPage = 1;
    /**
     * Balance shown by the screen, starting at "0.00".
     */
    public String balance = "0.00";

    @Override
    public final void initView() {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        setupToolbar(((FormBaseBinding) binding).frameLayout);

        FormBaseBinding formBase = (FormBaseBinding) binding;
        MultiItemAdapter adapter = new MultiItemAdapter(4);
        LayoutInflater inflater = LayoutInflater.from(this);
        FrameLayout empty = new FrameLayout(this);
        Integer payload = 0;
        // The inflated view gets the parent's layout params but is not attached to that temporary
        // frame.
        View emptyView = inflater.inflate(R.layout.adapter_empty, empty, false);

        // Notify the list about the empty-view row appearing, disappearing or changing
        boolean before = HomeAdapter.hasEmptyView(adapter);
        adapter.emptyView = emptyView;
        boolean after = HomeAdapter.hasEmptyView(adapter);

        if (before && !after) {
            adapter.notifyItemRemoved(DEFAULT_VALUE);
        } else if (after && !before) {
            adapter.notifyItemInserted(DEFAULT_VALUE);
        } else if (before && after) {
            adapter.notifyItemChanged(DEFAULT_VALUE, payload);
        }

        // The same check is repeated after enabling the empty state, since that flag can also
        // decide whether the row shows.
        boolean beforeEmpty = HomeAdapter.hasEmptyView(adapter);
        adapter.emptyEnabled = true;
        boolean afterEmpty = HomeAdapter.hasEmptyView(adapter);

        if (beforeEmpty && !afterEmpty) {
            adapter.notifyItemRemoved(DEFAULT_VALUE);
        } else if (afterEmpty && !beforeEmpty) {
            adapter.notifyItemInserted(DEFAULT_VALUE);
        } else if (beforeEmpty && afterEmpty) {
            adapter.notifyItemChanged(DEFAULT_VALUE, payload);
        }

        FormBinding formImpl = (FormBinding) formBase;
        formImpl.listAdapter = adapter;
        // Mark the adapter variable as changed and schedule a rebind
        synchronized (formImpl) {
            // The flag is set under the binding's lock, then notifyChange and requestRebind apply
            // listAdapter on the next binding pass.
            formImpl.mDirtyFlags |= 1L;
        }
        formImpl.notifyChange();
        formImpl.requestRebind();

        SmartRefreshLayout refreshLayout = formBase.refreshLayout;
        // Touching the content is blocked while a refresh or a load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        this.viewModel = obtainViewModel(ReportViewModel.class);
        ApiCallback.getLifecycleScope(this).launchWhenCreated(new RecordCoroutine(this, null));

        ((FormBaseBinding) binding).submitButton.setOnClickListener(new RecordClickListener(this, DEFAULT_VALUE));

        ((FormBaseBinding) binding).withdrawAllButton.setOnClickListener(new RecordClickListener(this, 1));

        ((FormBaseBinding) binding).refreshLayout.setOnRefreshListener(new RecordRefreshListener(this));

        ((FormBaseBinding) binding).refreshLayout.setOnLoadMoreListener(new RecordRefreshListener(this));

        BaseViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        ReportViewModel reportViewModel = (ReportViewModel) viewModel;
        // The first fetch asks for page 1 with the flag set to true.
        reportViewModel.refreshList(currentPage, true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_record;
    }

}
