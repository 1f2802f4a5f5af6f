/*
 * Binds the filter list layout. The public constructor maps the root into an eleven-slot array,
 * and the private constructor hands those slots to FilterListBinding, marks a rebind as pending
 * and requests it. executeBindings takes a snapshot of dirtyFlags, clears them, and passes the
 * current adapter to recyclerView when a flag is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import homeitems.MultiItemAdapter;

public final class FilterListBindingImpl extends FilterListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed here. They are the root and recyclerView, the two views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_date1, 2);
        sViewsWithIds.put(R.id.tv_date2, 3);
        sViewsWithIds.put(R.id.tv_sort, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
    }

    public long dirtyFlags = -1L;

    public FilterListBindingImpl(View view) {
        this(view, mapBindings(view, 11, sViewsWithIds));
    }

    // the layout's views are looked up once and shared by all assignments below
    private FilterListBindingImpl(View view, Object[] bindings) {
        super(view, (SmartRefreshLayout) bindings[10], (RecyclerView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2L lies inside the 3L mask, which guarantees that the first executeBindings applies
            // the adapter.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the same lock that hasPendingBindings uses, so it
        // never reports work this call has already taken.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MultiItemAdapter adapter = this.adapter;
        // Example: with flags at 2L, 2 & 3 = 2, so setAdapter runs. After the reset, 0 & 3 = 0 and
        // setAdapter is skipped, even if adapter was reassigned in the meantime.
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
