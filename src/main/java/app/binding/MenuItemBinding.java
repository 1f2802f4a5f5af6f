/*
 * Wraps a menu item layout. The constructor maps seven slots, passes four text views to
 * MenuItemBaseBinding, keeps the RecyclerView from slot 1, sets dirty bit 1 and requests a rebind.
 * executeBindings snapshots and clears the dirty word under the lock, then installs mMenuAdapter
 * on the RecyclerView if bit 0 or 1 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zuji.daquan.cswin.R;

import homeitems.MultiItemAdapter;

public final class MenuItemBinding extends MenuItemBaseBinding  {

    /**
     * Slots 2 to 6 come from view ids; slot 0 (the root) and slot 1 (the RecyclerView) are found
     * by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_flag, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.tv_menu, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
    }

    public final RecyclerView recyclerView;

    public MenuItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
    }
    /**
     * The base takes flag, title, size and menu views in that order, so slots 3, 2, 4 and 6 fill
     * flagView, titleView, sizeView and menuView.
     */
    private MenuItemBinding(View root, Object[] bindings) {
        super(root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Assigning mMenuAdapter sets no dirty bit, so a new adapter reaches the RecyclerView only
        // on a pass with bit 0 or 1 set; null is passed on as is.
        MultiItemAdapter menuAdapter = mMenuAdapter;

        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(menuAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
