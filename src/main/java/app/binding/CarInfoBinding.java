/*
 * Wraps an inflated car form layout. The constructor collects seventeen binding slots with
 * mapBindings and hands the views to CarInfoBaseBinding in the order its constructor expects. The
 * lock-guarded dirty word is set to 1 and a rebind is requested; the first executeBindings pass
 * clears it, after which hasPendingBindings returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zuji.daquan.cswin.R;

/**
 * Captures the car form's views and binds no data, so executeBindings only clears the dirty flag.
 */
public final class CarInfoBinding extends CarInfoBaseBinding  {

    /**
     * Maps each view id to slots 1 to 16; slot 0 has no entry here and holds the root
     * LinearLayoutCompat.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_class, 3);
        sViewsWithIds.put(R.id.tv_brand, 4);
        sViewsWithIds.put(R.id.tv_model, 5);
        sViewsWithIds.put(R.id.tv_years, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.tv_enable, 8);
        sViewsWithIds.put(R.id.tv_repair, 9);
        sViewsWithIds.put(R.id.ed_phone, 10);
        sViewsWithIds.put(R.id.tv_city, 11);
        sViewsWithIds.put(R.id.fl_front, 12);
        sViewsWithIds.put(R.id.iv_front, 13);
        sViewsWithIds.put(R.id.fl_after, 14);
        sViewsWithIds.put(R.id.iv_after, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }

    public CarInfoBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 17, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the base constructor takes, so a mismatched layout fails
     * here with ClassCastException.
     */
    private CarInfoBinding(View root, Object[] bindings) {
        super(root, (AppCompatTextView) bindings[16], (AppCompatEditText) bindings[10], (FrameLayout) bindings[14]
            , (FrameLayout) bindings[12], (FrameLayout) bindings[1], (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets the binding be looked up from the root view through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1L initializer, so hasPendingBindings reports pending work until the first executeBindings pass.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules the first executeBindings pass instead of running it in the constructor.
        requestRebind();
    }

    /**
     * With no bound expressions, clearing the flag under the lock is the whole pass, and any bit
     * set before it is dropped.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until the first executeBindings pass, then false until a bit
     * is set again.
     */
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
