/*
 * Shows a list of option strings and highlights the row at selectedIndex. itemType picks the
 * style: 0, from the no-argument constructor, uses the opinion layout with a check icon and a
 * select or normal background. 1, from either other constructor, uses the options layout and swaps
 * the icon drawable. setSelectedIndex rebinds every row, so the old and new highlighted rows both
 * repaint.
 */
package homeitems;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseBinderAdapter;

import app.binding.IconNameBaseBinding;
import app.binding.IconTextBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zuji.daquan.cswin.R;

import app.binding.BindingViewHolder;

public final class OptionAdapter extends BaseBinderAdapter {
    /**
     * Must stay fixed once rows exist, since bindOption casts the binding to the type of the
     * layout that createOptionHolder inflated for the same value.
     */
    public int itemType;
    /**
     * A 0-based position; a value that matches no row highlights nothing.
     */
    public int selectedIndex;

    public OptionAdapter() {
        this.itemType = 0;
        this.selectedIndex = 0;
    }

    public final void bindOption(BindingViewHolder bindingViewHolder, int position, String text) {
        switch (this.itemType) {
            case 0:
                Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
                // A null option leaves the recycled row unchanged.
                if (text != null) {
                    IconTextBaseBinding iconTextBaseBinding = (IconTextBaseBinding) bindingViewHolder.binding;
                    iconTextBaseBinding.textView.setText(text);
                    if (this.selectedIndex == position) {
                        iconTextBaseBinding.iconView.setImageResource(R.mipmap.icon_select);
                        iconTextBaseBinding.iconView.setBackgroundResource(R.drawable.shape_opinion_select);
                        return;
                    } else {
                        // The image is cleared as well as the background swapped, because a
                        // recycled row may still show the check icon.
                        iconTextBaseBinding.iconView.setImageDrawable(null);
                        iconTextBaseBinding.iconView.setBackgroundResource(R.drawable.shape_opinion_normal);
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
                if (text != null) {
                    IconNameBaseBinding iconNameBaseBinding = (IconNameBaseBinding) bindingViewHolder.binding;
                    iconNameBaseBinding.nameView.setText(text);
                    // In this style the selection shows only through the icon drawable; the text
                    // is not styled.
                    iconNameBaseBinding.iconView.setImageResource(position == this.selectedIndex ? R.drawable.shape_options_select : R.drawable.shape_options_normal);
                    return;
                }
                return;
        }
    }

    public final BindingViewHolder createOptionHolder(Context context, ViewGroup viewGroup) {
        switch (this.itemType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new BindingViewHolder(viewGroup, R.layout.item_opinion);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new BindingViewHolder(viewGroup, R.layout.item_options);
        }
    }

    public final void setSelectedIndex(int index) {
        switch (this.itemType) {
            case 0:
                // Passing the current index again does nothing, which avoids a full rebind.
                if (this.selectedIndex != index) {
                    this.selectedIndex = index;
                    // A full refresh makes both the old and the new row redraw without tracking
                    // the old index.
                    notifyDataSetChanged();
                    return;
                }
                return;
            default:
                if (index != this.selectedIndex) {
                    this.selectedIndex = index;
                    notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    @Override // adapter.BaseBinderAdapter
    public final void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        switch (this.itemType) {
            case 0:
                // Items must be Strings; any other type throws ClassCastException here.
                bindOption((BindingViewHolder) viewHolder, position, (String) item);
                return;
            default:
                bindOption((BindingViewHolder) viewHolder, position, (String) item);
                return;
        }
    }

    @Override // adapter.BaseBinderAdapter
    public final BindingViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        switch (this.itemType) {
            case 0:
                return createOptionHolder(context, viewGroup);
            default:
                return createOptionHolder(context, viewGroup);
        }
    }

    /**
     * MultiItemAdapter calls this with the clamped index of the bean's current text.
     */
    public OptionAdapter(int selectedIndex) {
        this.itemType = 1;
        this.selectedIndex = selectedIndex;
    }

    public OptionAdapter(Object ignored) {
        // Delegates to the int constructor with 0, so the argument is ignored and the first row
        // starts selected in itemType 1.
        this(0);
    }
}
