/*
 * Receives a whole-row click with its adapter, view and checked position.
 */
package app.list.click;

import android.view.View;

import adapter.BaseBinderAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseBinderAdapter adapter, View view, int position);
}
