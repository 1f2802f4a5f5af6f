package app.screen;

import android.view.View;

import adapter.BaseBinderAdapter;
import app.list.click.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.viewmodel.MemoViewModel;
import com.tortebex.phone.activity.ChatActivity;
import com.tortebex.phone.bean.ChatBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Handles both pull-to-refresh and item taps for ChatActivity.
 */
public final class ChatListListener implements OnItemClickListener, OnRefreshListener {
    public final ChatActivity activity;

    public ChatListListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int i = ChatActivity.DEFAULT_VALUE;
        ChatActivity chatActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatActivity, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "layout");
        MemoViewModel chatViewModel = chatActivity.viewModel;
        // A null view model skips the fetch. finishRefresh() is called either way.
        if (chatViewModel != null) {
            chatViewModel.fetchMemos();
        }
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public final void onItemClick(BaseBinderAdapter homeAdapter, View view, int position) {
        int i = ChatActivity.DEFAULT_VALUE;
        ChatActivity chatActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // A null item is ignored. Its memo is stored as sentText and is also passed with the item
        // id to createMemo. Unlike onRefresh, this path throws if the view model is null.
        ChatBean chatBean = (ChatBean) homeAdapter.getItem(position);
        if (chatBean != null) {
            String memo = chatBean.getMemo();
            Intrinsics.checkNotNullExpressionValue(memo, "item.memo");
            chatActivity.sentText = memo;
            MemoViewModel chatViewModel = chatActivity.viewModel;
            Intrinsics.checkNotNull(chatViewModel);
            String memo2 = chatBean.getMemo();
            Intrinsics.checkNotNullExpressionValue(memo2, "item.memo");
            chatViewModel.createMemo(chatBean.getId(), memo2);
        }
    }
}
