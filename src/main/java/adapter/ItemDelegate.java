/*
 * Paired calls for one view type: createItem makes the holder, then bindItem fills it with an item
 * of type T.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.binding.BindingViewHolder;

/** Creates and binds the rows of one view type of a multi-type adapter. */
public interface ItemDelegate<T> {
    BindingViewHolder createItem(Context context, ViewGroup parent);

    void bindItem(BindingViewHolder holder, T item);
}
