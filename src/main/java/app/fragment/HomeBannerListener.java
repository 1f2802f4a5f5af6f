package app.fragment;

import android.content.Intent;

import com.tortebex.phone.activity.AboutActivity;
import com.tortebex.phone.activity.HtmlActivity;
import com.tortebex.phone.activity.LoginActivity;
import com.tortebex.phone.bean.HomeItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.listener.OnBannerListener;

import kotlin.jvm.internal.Intrinsics;
import app.pay.PayResultUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import homeitems.OnHomeItemSelectListener;

/**
 * Routes three HomeFragment actions: a banner click, a list item selection and a pull-to-refresh.
 * A banner click needs a signed-in user, so a userId of 0 sends it to LoginActivity. Otherwise the
 * id is stored as text in PayResultUtils.userId, and a non-empty item URL opens in HtmlActivity.
 * Item selection opens AboutActivity with the position and item details, and refresh calls
 * HomeFragment.refreshData.
 */
public final class HomeBannerListener implements OnRefreshListener, OnHomeItemSelectListener, OnBannerListener {
    public final HomeFragment fragment;

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(Object item, int position) {
        HomeItem urlInfo = (HomeItem) item;
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A userId of 0 counts as not signed in, so PayResultUtils.userId is left unchanged and no
        // URL is opened.
        if (fragment.getUserId() == 0) {
            fragment.navigateTo(LoginActivity.class);
            return;
        }
        String userId = String.valueOf(fragment.getUserId());
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        PayResultUtils.userId = userId;
        String url = urlInfo.getUrl();
        // A null or empty URL ends the click here, after userId has already been stored.
        if (!(url == null || url.length() == 0)) {
            Intent intent = new Intent(fragment.getActivity(), HtmlActivity.class);
            intent.putExtra("path", url);
            fragment.startActivity(intent);
        }
    }

    @Override // homeitems.OnHomeItemSelectListener
    public final void onItemSelected(int position, HomeItem item) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent(fragment.getActivity(), AboutActivity.class);
        // The list position goes under third_id, next to the item's own id and third_url.
        intent.putExtra("third_id", position);
        intent.putExtra("item_id", item.getId());
        intent.putExtra("third_url", item.getThird_url());
        fragment.startActivity(intent);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout layout) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        // Refresh reloads both the index list and the banner list through refreshData.
        fragment.refreshData();
    }

    public HomeBannerListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
