/*
 * Handles a tap in a section's nested goods list. It looks up the tapped HomeItem in the captured
 * inner adapter and reports it, together with the owning section's id, to the HomeAdapter's
 * current itemSelectListener.
 */
package homeitems;

import android.view.View;

import adapter.BaseBinderAdapter;
import app.list.click.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.tortebex.phone.bean.HomeBean;
import com.tortebex.phone.bean.HomeItem;

public final class HomeItemClickListener implements OnItemClickListener {
    public final MultiItemAdapter adapter;
    public final HomeBean home;
    public final HomeAdapter homeAdapter;

    public HomeItemClickListener(MultiItemAdapter multiItemAdapter, HomeAdapter homeAdapter, HomeBean homeBean, int position) {
        this.adapter = multiItemAdapter;
        this.homeAdapter = homeAdapter;
        this.home = homeBean;
    }

    @Override // app.list.click.OnItemClickListener
    public final void onItemClick(BaseBinderAdapter baseBinderAdapter, View view, int position) {
        // The adapter captured at bind time is used instead of the one passed in, so lookups go to
        // this section's goods.
        BaseBinderAdapter multiItemAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(multiItemAdapter, "$it");
        HomeAdapter homeAdapter = this.homeAdapter;
        Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
        HomeBean homeBean = this.home;
        Intrinsics.checkNotNullParameter(homeBean, "$data");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        HomeItem homeItem = (HomeItem) multiItemAdapter.getItem(position);
        // Nothing happens if the position holds no item or if no listener is set.
        if (homeItem != null) {
            OnHomeItemSelectListener onHomeItemSelectListener = homeAdapter.itemSelectListener;
            if (onHomeItemSelectListener != null) {
                onHomeItemSelectListener.onItemSelected(homeBean.getId(), homeItem);
            }
        }
    }
}
