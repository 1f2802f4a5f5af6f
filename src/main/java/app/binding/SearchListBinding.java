/*
 * Holds the views of a search layout: an edit box, a back icon, a frame, a refresh layout, a list
 * and a scroll view, all fixed at construction. Two adapters and a time string sit alongside them,
 * for subclasses to use.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import homeitems.ChatAdapter;
import homeitems.MultiItemAdapter;

/**
 * adapter, chatAdapter and timeText are plain fields here. Only chatAdapter has a setter, and it is
 * abstract, so each subclass decides how a new chatAdapter is stored and applied.
 */
public abstract class SearchListBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final AppCompatEditText editText;
    public final FrameLayout frameLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public MultiItemAdapter adapter;
    public ChatAdapter chatAdapter;
    public String timeText;

    /**
     * The parameters start with editText and frameLayout, not backIcon, so callers must match this
     * order exactly.
     */
    public SearchListBinding(View view, AppCompatEditText editText, FrameLayout frameLayout, AppCompatImageView backIcon, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, NestedScrollView scrollView) {
        super(null, 0, view);
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.backIcon = backIcon;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    /**
     * Subclasses must store the value and decide whether it triggers a rebind.
     */
    public abstract void setChatAdapter(ChatAdapter chatAdapter);
}
