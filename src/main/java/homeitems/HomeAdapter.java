/*
 * Binds one home section per row: the section's name, label, rented-count text, a title view shown
 * or hidden by a flag, and a nested list of the section's goods shown through a MultiItemAdapter
 * in mode 2. Taps in that nested list go through HomeItemClickListener back to this adapter's
 * itemSelectListener. While that listener is null, taps do nothing.
 */
package homeitems;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseBinderAdapter;

import app.binding.MenuItemBaseBinding;
import app.binding.MenuItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.tortebex.phone.bean.HomeBean;
import com.zuji.daquan.cswin.R;

import app.binding.BindingViewHolder;

public final class HomeAdapter extends BaseBinderAdapter {
    /**
     * HomeItemClickListener reads this at click time, so setting it after rows are bound still
     * takes effect.
     */
    public OnHomeItemSelectListener itemSelectListener;

    @Override // adapter.BaseBinderAdapter
    public final void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        HomeBean homeBean = (HomeBean) data;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        if (homeBean != null) {
            ((MenuItemBaseBinding) bindingViewHolder.binding).flagView.setText(homeBean.getName());
            ((MenuItemBaseBinding) bindingViewHolder.binding).menuView.setText(homeBean.getLabel());
            TextView sizeText = ((MenuItemBaseBinding) bindingViewHolder.binding).sizeView;
            // The order count fills the %s slot of the label; String.format prints a null count as
            // null.
            String format = String.format("已租%s台", homeBean.getOrder_num());
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            sizeText.setText(format);
            // Only a value of exactly 1 shows the title view; any other value uses GONE, so the
            // view also gives up its layout space.
            if (homeBean.getIs_miaoya() == 1) {
                ((MenuItemBaseBinding) bindingViewHolder.binding).titleView.setVisibility(View.VISIBLE);
            } else {
                ((MenuItemBaseBinding) bindingViewHolder.binding).titleView.setVisibility(View.GONE);
            }
            MenuItemBinding menuItemBinding = (MenuItemBinding) bindingViewHolder.binding;
            // A new inner adapter is made on every bind, so a recycled row never keeps the
            // previous section's goods or click target.
            MultiItemAdapter multiItemAdapter = new MultiItemAdapter(2);
            multiItemAdapter.setItems(homeBean.getGoods());
            multiItemAdapter.listener = new HomeItemClickListener(multiItemAdapter, this, homeBean, position);
            menuItemBinding.mMenuAdapter = multiItemAdapter;
            // Mark the bound adapter dirty and schedule a rebind
            synchronized (menuItemBinding) {
                menuItemBinding.mDirtyFlags |= 1L;
            }
            menuItemBinding.notifyChange();
            menuItemBinding.requestRebind();
        }
    }

    @Override // adapter.BaseBinderAdapter
    public final BindingViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the same home layout; viewType is not consulted.
        return new BindingViewHolder(viewGroup, R.layout.item_home);
    }
}
