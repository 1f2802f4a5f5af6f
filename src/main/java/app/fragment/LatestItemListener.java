package app.fragment;

import android.content.Intent;

import com.tortebex.phone.activity.AboutActivity;
import com.tortebex.phone.bean.HomeItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.request.HomeCallback;
import app.request.HomeVmHolder;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.viewmodel.UserViewModel;
import homeitems.OnHomeItemSelectListener;

/**
 * Handles item selection and pull-to-refresh for LatestFragment. Selection opens AboutActivity
 * with the list position as third_id plus the item's id and third_url. Refresh reloads the latest
 * list through the view model's repository. The listener keeps no state beyond the fragment.
 */
public final class LatestItemListener implements OnRefreshListener, OnHomeItemSelectListener {
    public final LatestFragment fragment;

    @Override // homeitems.OnHomeItemSelectListener
    public final void onItemSelected(int position, HomeItem item) {
        LatestFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // These are the same extras HomeBannerListener.onItemSelected sends, so AboutActivity gets
        // one format from both screens.
        Intent intent = new Intent(fragment.getActivity(), AboutActivity.class);
        intent.putExtra("third_id", position);
        intent.putExtra("item_id", item.getId());
        intent.putExtra("third_url", item.getThird_url());
        fragment.startActivity(intent);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout layout) {
        LatestFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        UserViewModel userViewModel = (UserViewModel) fragment.viewModel;
        // The null check throws if a refresh comes before initView has set the view model.
        Intrinsics.checkNotNull(userViewModel);
        HomeVmHolder repository = userViewModel.getRepository();
        // Refresh repeats the same getNewList call with HomeCallback kind 2 that
        // LatestFragment.initView sends for the first load.
        repository.getService().getNewList().enqueue(new HomeCallback(repository, 2));
    }

    public LatestItemListener(LatestFragment fragment) {
        this.fragment = fragment;
    }
}
