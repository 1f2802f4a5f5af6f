/*
 * Runs a message list screen that loads messages once and then refreshes them on a timer. initView
 * sets up the divider and adapters on the binding, attaches pull-to-refresh, and schedules a
 * repeating task on a single-thread scheduler. It sets the loading flag and queues the first
 * message-list call, whose reply goes through ListCallback. scrollToLatest scrolls the view after
 * a short delay, and onDestroy shuts the scheduler down so the repeating task stops with the
 * screen.
 */
package com.tortebex.phone.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.binding.ChatFragmentBinding;
import app.binding.SearchListBinding;
import app.screen.ChatListListener;
import app.screen.ChatLiveDataCollector;
import app.request.ListCallback;
import app.request.ListVmHolder;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.ui.click.MultiClickListener;
import app.viewmodel.MemoViewModel;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import app.base.BaseActivity;
import app.base.BaseViewModel;

import homeitems.ChatAdapter;
import homeitems.MultiItemAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ChatActivity extends BaseActivity<SearchListBinding, MemoViewModel> {
    public static final int DEFAULT_VALUE = 0;
    
    /**
     * The delay, in seconds, before the first scheduled run and between the end of one run and the
     * start of the next.
     */
    public final long refreshIntervalSeconds = 6L;
    public ScheduledExecutorService scheduler;
    /**
     * Message state held on the activity for the listeners and the collector.
     */
    public String lastMessageId = "";
    public String sentText = "";

    
    @Override
    public final void initView() {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        setupToolbar(((SearchListBinding) binding).frameLayout);

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        ((SearchListBinding) binding).recyclerView.addItemDecoration(decoration);

        MultiItemAdapter adapter = new MultiItemAdapter(1);
        // Row events and pull-to-refresh both go to ChatListListener, bound to this activity.
        adapter.listener = new ChatListListener(this);

        ChatFragmentBinding chatBinding = (ChatFragmentBinding) ((SearchListBinding) binding);
        chatBinding.adapter = adapter;
        // Mark the adapter variable as changed and schedule a rebind
        synchronized (chatBinding) {
            // The bit is set under the binding's lock so it is not lost alongside a concurrent
            // rebind. notifyChange and requestRebind then make the binding apply the new adapter.
            chatBinding.dirtyFlags |= 1L;
        }
        chatBinding.notifyChange();
        chatBinding.requestRebind();

        ((SearchListBinding) binding).setChatAdapter(new ChatAdapter());

        SmartRefreshLayout refreshLayout = ((SearchListBinding) binding).refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        refreshLayout.setOnRefreshListener(new ChatListListener(this));

        // A single thread, so scheduled runs never overlap one another.
        scheduler = Executors.newScheduledThreadPool(1);
        if (scheduler != null) {
            androidx.activity.PostedTask task = new androidx.activity.PostedTask(9, this);
            // With a fixed delay, a slow run pushes later runs back instead of queueing them. The
            // first run fires 6 s after initView.
            scheduler.scheduleWithFixedDelay(task,
                    refreshIntervalSeconds,
                    refreshIntervalSeconds,
                    TimeUnit.SECONDS);
        }

        // The view model must exist before the collector starts and before it is read a few lines
        // below.
        this.viewModel = obtainViewModel(MemoViewModel.class);
        ApiCallback.getLifecycleScope(this).launchWhenCreated(new ChatLiveDataCollector(this, null));

        ((SearchListBinding) binding).backIcon.setOnClickListener(new MultiClickListener(3, this));
        
        BaseViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        MemoViewModel memoViewModel = (MemoViewModel) viewModel;
        // Loading is set before the call is queued, so the indicator shows while the first list is
        // fetched.
        memoViewModel.getLoading().setValue(Boolean.TRUE);
        
        // The holder is taken from primarySource; the call is made asynchronously with enqueue.
        ListVmHolder holder = (ListVmHolder) memoViewModel.primarySource.getValue();
        holder.getService().getMsgList().enqueue(
                new ListCallback(holder, 2));
    }

    public final void scrollToLatest() {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        View target = ((SearchListBinding) binding).scrollView;
        // The 300 ms delay gives the list time to lay out new rows before the posted task runs on
        // the scroll view.
        target.postDelayed(new androidx.activity.PostedTask(10, target), 300L);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown stops future scheduled runs; a run already in progress is allowed to finish.
        ExecutorService service = scheduler;
        if (service != null) {
            service.shutdown();
        }
    }

}
