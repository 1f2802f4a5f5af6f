/*
 * Concrete binding for the business detail layout. The public constructor maps the inflated root
 * into an eight-slot array using sViewsWithIds. The private constructor casts those slots into the
 * superclass fields and marks a first rebind as pending. No data reaches the views:
 * executeBindings only clears dirtyFlags, so the only state this class tracks is whether that
 * first rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zuji.daquan.cswin.R;

public final class BusinessDetailBindingImpl extends BusinessDetailBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is not listed here and
     * holds the root, which is cast to NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.business_icon, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }

    public long dirtyFlags = -1L;

    public BusinessDetailBindingImpl(View view) {
        // The size is 8 because the highest slot used is 7.
        this(view, mapBindings(view, 8, sViewsWithIds));
    }

    // the layout's views are looked up once and shared by all assignments below
    private BusinessDetailBindingImpl(View view, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (NestedScrollView) bindings[0], (RecyclerView) bindings[6], (AppCompatTextView) bindings[5]);
        // Slot 0 is the only view missing from sViewsWithIds, so its tag is cleared after mapping.
        scrollView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can later be
        // retrieved from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2L makes hasPendingBindings report pending work until the first executeBindings.
            dirtyFlags = 2L;
        }
        // Schedules the pending rebind that eventually calls executeBindings and brings the flags
        // back to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

}
