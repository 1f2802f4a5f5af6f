/*
 * Holds the views of the home layout: a Banner, a FrameLayout, a SmartRefreshLayout, a
 * RecyclerView and a size label. The generated subclass passes each one in and it is assigned
 * once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import homeitems.HomeAdapter;

/**
 * Views of the home layout are final and fixed at construction. adapter is a plain field that
 * HomeFragmentBindingImpl's executeBindings hands to recyclerView.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final Banner banner;
    public final FrameLayout frameLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView sizeText;
    /**
     * Nothing marks the binding dirty when this changes, so it must be assigned before the first
     * rebind for recyclerView to receive it.
     */
    public HomeAdapter adapter;

    /**
     * HomeFragmentBindingImpl passes slots 5, 2, 4, 1 and 3 in this parameter order.
     */
    public HomeFragmentBinding(View view, Banner banner, FrameLayout frameLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, AppCompatTextView sizeText) {
        super(null, 0, view);
        this.banner = banner;
        this.frameLayout = frameLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.sizeText = sizeText;
    }
}
