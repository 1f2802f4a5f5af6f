/*
 * Binds the home layout. The root is mapped into a six-slot array, four views are found by id, and
 * the root and recyclerView are found without an entry in sViewsWithIds. The constructor marks a
 * rebind as pending. The first executeBindings copies the flags, zeroes them, and hands the
 * current HomeAdapter to recyclerView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zuji.daquan.cswin.R;

import homeitems.HomeAdapter;

public final class HomeFragmentBindingImpl extends HomeFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are left out of this table. They hold the root LinearLayoutCompat and
        // recyclerView, whose tags the constructor clears.
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.banner, 5);
    }

    /**
     * The constructor replaces -1L with 2L before calling requestRebind().
     */
    public long dirtyFlags = -1L;

    public HomeFragmentBindingImpl(View view) {
        this(view, mapBindings(view, 6, sViewsWithIds));
    }

    // the layout's views are looked up once and shared by all assignments below
    private HomeFragmentBindingImpl(View view, Object[] bindings) {
        super(view, (Banner) bindings[5], (FrameLayout) bindings[2], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[1], (AppCompatTextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 2 falls inside the 3L mask that executeBindings tests, so the first pass
            // always calls setAdapter.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock keeps hasPendingBindings consistent
            // with what this pass will apply.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HomeAdapter adapter = this.adapter;
        // Example: 2 & 3 = 2 on the first pass, so setAdapter runs. On later passes 0 & 3 = 0, so
        // a null or reassigned adapter is not pushed again.
        if ((dirtyFlags & 3L) != 0)
            recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

}
