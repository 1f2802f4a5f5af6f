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
        ChatActivity chatActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatActivity, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "layout");
        MemoViewModel memoViewModel = chatActivity.viewModel;
        // A null view model skips the fetch. finishRefresh() is called either way.
        if (memoViewModel != null) {
            memoViewModel.fetchMemos();
        }
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public final void onItemClick(BaseBinderAdapter adapter, View view, int position) {
        ChatActivity chatActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // A null item is ignored. Its memo is stored as sentText and is also passed with the item
        // id to createMemo. Unlike onRefresh, this path throws if the view model is null.
        ChatBean chatBean = (ChatBean) adapter.getItem(position);
        if (chatBean != null) {
            String memo = chatBean.getMemo();
            Intrinsics.checkNotNullExpressionValue(memo, "item.memo");
            chatActivity.sentText = memo;
            MemoViewModel memoViewModel = chatActivity.viewModel;
            Intrinsics.checkNotNull(memoViewModel);
            String memo2 = chatBean.getMemo();
            Intrinsics.checkNotNullExpressionValue(memo2, "item.memo");
            memoViewModel.createMemo(chatBean.getId(), memo2);
        }
    }
}
