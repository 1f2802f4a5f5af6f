/*
 * Binds the image list layout. The public constructor maps the root into six slots, the private
 * one casts them into ImageListBinding and requests a rebind, and executeBindings passes adapter
 * to recyclerView while a flag from the constructor is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import homeitems.HomeAdapter;

public final class ImageListBindingImpl extends ImageListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root (slot 0) and recyclerView (slot 1) are found without entries here, and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
    }

    public long dirtyFlags = -1L;

    public ImageListBindingImpl(View view) {
        this(view, mapBindings(view, 6, sViewsWithIds));
    }

    // the layout's views are looked up once and shared by all assignments below
    private ImageListBindingImpl(View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[5], (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This value lies within the 3L mask, so the first executeBindings applies the
            // adapter.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HomeAdapter adapter = this.adapter;
        // With flags at 2L the test gives 2 & 3 = 2 and setAdapter runs. Every later pass sees 0
        // and skips it.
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
