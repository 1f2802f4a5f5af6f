/*
 * Binds a row made of a root linear layout, an icon and a text, and holds no data variables. The
 * public constructor finds the views by id through mapBindings, hands them to the base class and
 * schedules one rebind. That rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zuji.daquan.cswin.R;

/**
 * Captures an icon view and a text view and binds no data, so executeBindings only clears the dirty flag.
 */
public final class ItemOpinionBinding extends IconTextBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, which mapBindings fills on its own; these ids go to slots 1 and 2.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
    }

    public ItemOpinionBinding(View root) {
        // 3 is one past the highest slot read below (2).
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }
    private ItemOpinionBinding(View root, Object[] bindings) {
        // The casts assume this layout: a LinearLayoutCompat in slot 0, an image view in slot 1
        // and a text view in slot 2. Any other layout throws ClassCastException.
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) returns this binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1L initializer, so hasPendingBindings reports pending work until the first executeBindings pass.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Both methods read and write mDirtyFlags while holding the lock on this object.
        synchronized (this) {
            mDirtyFlags = 0L;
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
