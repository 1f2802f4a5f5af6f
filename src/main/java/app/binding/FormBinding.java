/*
 * Wraps the form layout. The constructor maps eleven slots, passes seven views to FormBaseBinding,
 * keeps the RecyclerView from slot 1, marks bit 1 dirty and requests a rebind. executeBindings
 * then snapshots and clears the dirty word under the lock and sets listAdapter on the RecyclerView
 * when bit 0 or 1 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import homeitems.MultiItemAdapter;

/**
 * Binds listAdapter to the RecyclerView in slot 1. The inputs, refresh layout and text views are
 * only captured.
 */
public final class FormBinding extends FormBaseBinding  {

    /**
     * Id-to-slot table for slots 2 to 10. Slot 0 (the root) and slot 1 (the RecyclerView) have no
     * entry and are found by mapBindings through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_menu, 4);
        sViewsWithIds.put(R.id.ed_name, 5);
        sViewsWithIds.put(R.id.ed_code, 6);
        sViewsWithIds.put(R.id.btn_all, 7);
        sViewsWithIds.put(R.id.ed_amount, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
    }

    public final RecyclerView recyclerView;

    public FormBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 11, sViewsWithIds));
    }
    private FormBinding(View root, Object[] bindings) {
        super(root, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[5], (FrameLayout) bindings[2]
            , (SmartRefreshLayout) bindings[10]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1L initializer with bit 1 only, which the 0x3 test in executeBindings
        // accepts.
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
        // Read after the lock is released; a null adapter is passed on as is, and
        // RecyclerView.setAdapter(null) removes any current adapter.
        MultiItemAdapter listAdapter = this.listAdapter;

        // Example: the constructor's 2L gives 2 & 3 = 2, so the first pass installs whatever
        // listAdapter holds at that moment, even null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(listAdapter);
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
