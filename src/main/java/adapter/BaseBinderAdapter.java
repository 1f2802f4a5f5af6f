/*
 * Holds a RecyclerView's rows and, while the list is empty, shows one extra view in their place.
 * Subclasses make and fill row holders through onCreate and onBind. This class wires the taps when
 * a holder is made. Row count, view type and binding all go through hasEmptyView, so data must
 * match it at every notify call.
 */
package adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.click.ClickTarget;
import app.list.click.ItemClickListener;
import app.list.click.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the app's list adapters: one list of rows, an optional empty view shown as the only row
 * while the list is empty, and taps routed through ItemClickListener to the item listener and to
 * the child targets registered by view id.
 */
public abstract class BaseBinderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the empty row. Subclass view types must differ from it, or a data row would be
     * treated as the empty view.
     */
    public static final int EMPTY_VIEW = 0x10000555;

    public List data = new ArrayList();
    public OnItemClickListener listener;
    /**
     * Keys are child view ids. They are read only when a holder is created, so set them before the
     * list first lays out.
     */
    public SparseArray<ClickTarget> clickTargets;
    public View emptyView;
    public boolean emptyEnabled;
    public RecyclerView recyclerView;

    public abstract RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int position, Object item);

    public static boolean hasEmptyView(BaseBinderAdapter adapter) {
        // All three must hold. With no empty view, or with emptyEnabled false, an empty list
        // simply has zero rows.
        return adapter.emptyView != null && adapter.emptyEnabled && adapter.data.isEmpty();
    }

    /** Replaces the rows. */
    public void setItems(List items) {
        // The list is copied, so later changes to the caller's list leave the rows alone. Null
        // gives an empty list.
        data = items == null ? new ArrayList() : new ArrayList(items);
        notifyDataSetChanged();
    }

    /** Appends rows. */
    public void addData(Collection items) {
        // Read before addAll, because adding makes data non-empty. If the empty row was showing,
        // adding 3 items moves the count from 1 to 3, which one range insert cannot describe, so
        // the whole list refreshes. Otherwise 5 rows plus 3 gives notifyItemRangeInserted(5, 3).
        boolean wasEmpty = hasEmptyView(this);
        int start = data.size();
        data.addAll(items);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, items.size());
        }
    }

    public Object getItem(int position) {
        // Gives null when the position is out of range, for example position 0 while only the
        // empty row shows.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return hasEmptyView(this) ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every data row has type 0, so onCreate always receives 0 for them.
        return hasEmptyView(this) ? EMPTY_VIEW : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            // Every empty holder uses this same View object, and a View can have only one parent,
            // so it is first detached from its old one.
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        RecyclerView.ViewHolder holder = onCreate(parent.getContext(), parent, viewType);
        // The last argument is 0 for a tap on the whole row and 1 for a tap on a registered child;
        // a child missing from the layout gets no listener.
        holder.itemView.setOnClickListener(new ItemClickListener(holder, this, 0));
        if (clickTargets != null) {
            for (int i = 0; i < clickTargets.size(); i++) {
                View child = holder.itemView.findViewById(clickTargets.keyAt(i));
                if (child != null) {
                    child.setOnClickListener(new ItemClickListener(holder, this, 1));
                }
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty row has no item, so onBind is skipped for it.
        if (holder.getItemViewType() != EMPTY_VIEW) {
            onBind(holder, position, getItem(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }
}
