package app.list.click;

import android.view.View;

/**
 * Callback for whole-item clicks made through ItemClickListener.
 */
public interface OnItemClickListener {
    /**
     * As called from ItemClickListener, position is never RecyclerView.NO_POSITION.
     */
    void onItemClick(ItemAdapter adapter, View view, int position);
}
