/*
 * Adapter that hands row creation and binding to one delegate per item type, kept in a SparseArray
 * filled by the constructor. getItemViewType picks the type, onCreate asks that type's delegate
 * for a holder, and onBind finds the same delegate again from the holder's type.
 */
package homeitems;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseBinderAdapter;
import adapter.ItemDelegate;

import app.binding.BindingViewHolder;

import com.tortebex.phone.bean.ChatBean;

/**
 * The conversation: the user's own messages (item type 0) and the replies (1), each row made by
 * its ChatItemDelegate.
 */
public final class ChatAdapter extends BaseBinderAdapter {
    private final SparseArray<ItemDelegate<ChatBean>> delegates = new SparseArray<>();

    public ChatAdapter() {
        delegates.put(0, new ChatItemDelegate(0));
        delegates.put(1, new ChatItemDelegate(1));
    }

    @Override
    public int getItemViewType(int position) {
        // While the empty view is showing, EMPTY_VIEW is returned instead, so no item is read.
        return hasEmptyView(this) ? EMPTY_VIEW : ((ChatBean) getItem(position)).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        return delegates.get(viewType).createItem(context, parent);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // The holder's own type is used, so binding goes to the same delegate that created the
        // holder.
        delegates.get(holder.getItemViewType()).bindItem((BindingViewHolder) holder, (ChatBean) item);
    }
}
