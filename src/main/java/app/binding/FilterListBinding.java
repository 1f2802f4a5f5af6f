/*
 * Holds four views of a filterable list layout, all fixed at construction. It also holds an
 * adapter that the subclass applies to recyclerView during a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import homeitems.MultiItemAdapter;

/**
 * adapter is a plain field. FilterListBindingImpl's executeBindings sets it on recyclerView when flagged.
 */
public abstract class FilterListBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final AppCompatTextView endDateText;
    public final RecyclerView recyclerView;
    public final AppCompatTextView startDateText;
    /**
     * There is no setter and setting this field raises no dirty flag. It must therefore be
     * assigned before the first rebind runs.
     */
    public MultiItemAdapter adapter;

    public FilterListBinding(View view, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, AppCompatTextView startDateText, AppCompatTextView endDateText) {
        super(null, 0, view);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
    }

}
