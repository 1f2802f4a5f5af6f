/*
 * Shows a paged record list. initView sets both date labels to today, adds one divider, binds a
 * MultiItemAdapter through the data binding and configures the refresh header and footer. It then
 * creates the PageViewModel, launches an observer coroutine, wires refresh, load-more and the two
 * date labels, and requests the first page. Clicking a date label leads to showDatePicker, whose
 * callback is told whether the start or end date was picked. The public fields pageIndex,
 * rangeStart and rangeEnd are the arguments to loadHistory.
 */
package app.fragment;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import app.base.BaseFragment;
import app.binding.FilterListBinding;
import app.binding.FilterListBindingImpl;
import app.viewmodel.PageViewModel;
import homeitems.MultiItemAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Paged record list filtered by a date range, rangeStart to rangeEnd. pageIndex starts at 1, and
 * that first page is requested at the end of initView.
 */
public final class RecordListFragment extends BaseFragment<FilterListBinding, PageViewModel> {
    public int pageIndex = 1;
    public String rangeEnd = "";
    /**
     * Stays empty after initView, so the first request sends an empty start string even though the
     * start label shows today's date.
     */
    public String rangeStart = "";

    /**
     * isStart travels inside the DatePickCallback so the picked date is applied to the matching
     * field; every call builds and shows a new picker.
     */
    public final void showDatePicker(final boolean isStart) {
        DatePickCallback pickCallback = new DatePickCallback(this, isStart);

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January and month 11 below is
        // December; set keeps the time of day from getInstance.
        startDate.set(2023,0,1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050,11,1);
        Context context = this.getContext();
        app.options.PickerConfig options = new app.options.PickerConfig(2);
        options.context = context;
        options.timeSelectListener = pickCallback;
        options.startDate = startDate;
        options.endDate = endDate;
        new app.picker.TimePickerView(options, 1).show();
    }

    @Override
    public final void initView() {
        Date date = new Date(System.currentTimeMillis());
        // This one yyyy-MM-dd string is used for rangeEnd and for both date fields, so the
        // first load filters on today.
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedDate, "format.format(date)");
        this.rangeEnd = formattedDate;
        FilterListBinding filterListBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(filterListBinding);
        filterListBinding.startDateText.setText(formattedDate);
        filterListBinding.endDateText.setText(formattedDate);
        androidx.recyclerview.widget.DividerItemDecoration lineDecoration = new androidx.recyclerview.widget.DividerItemDecoration(this.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        // Checking the count stops a second divider from stacking on the same RecyclerView if
        // initView runs again.
        if (filterListBinding.recyclerView.getItemDecorationCount() == 0) {
            filterListBinding.recyclerView.addItemDecoration(lineDecoration);
        }

        FilterListBindingImpl bindingImpl = (FilterListBindingImpl)filterListBinding;
        MultiItemAdapter adapter = new MultiItemAdapter(3);
        // data binding setter: store the adapter, mark it dirty and rebind
        bindingImpl.adapter = adapter;
        // Dirty bit 1 marks the adapter property; the change is made under the binding's own lock.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        // notifyChange informs the binding's observers, and requestRebind schedules the pending
        // bindings so the adapter reaches the RecyclerView.
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        SmartRefreshLayout refreshLayout = filterListBinding.refreshLayout;
        ClassicsHeader header = new ClassicsHeader(this.getContext(), null);
        ClassicsFooter footer = new ClassicsFooter(this.getContext(), null);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        // This one true value turns on two settings: content is disabled while more items load,
        // and the footer follows the list once there is no more data.
        boolean isAutoFoot = true;
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(isAutoFoot);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(isAutoFoot);

        this.viewModel = this.createViewModel(PageViewModel.class);
        app.pay.ApiCallback.getLifecycleScope(this).launchWhenCreated((new ListObserverCoroutine(this, null)));

        // Refresh and load-more each get their own RefreshLoadListener instance, both tied to this
        // fragment.
        RefreshLoadListener listener = new RefreshLoadListener(this);
        SmartRefreshLayout listenerLayout = filterListBinding.refreshLayout;
        listenerLayout.setOnRefreshListener(listener);
        listenerLayout.setOnLoadMoreListener(new RefreshLoadListener(this));

        // Index 0 marks the start-date label and index 1 the end-date label.
        FilterClickListener startDateListener = new FilterClickListener(this, 0);
        filterListBinding.startDateText.setOnClickListener(startDateListener);

        FilterClickListener endDateListener = new FilterClickListener(this, 1);
        filterListBinding.endDateText.setOnClickListener(endDateListener);
        PageViewModel pageViewModel = (PageViewModel)this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNull(pageViewModel);
        // First request uses page 1, an empty rangeStart and today's date as rangeEnd.
        pageViewModel.loadHistory(this.pageIndex, this.rangeStart, this.rangeEnd);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list;
    }

}
