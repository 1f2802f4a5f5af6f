package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zuji.daquan.cswin.R;

/**
 * The tv_name view is stored in the superclass's labelView. It binds no data, so executeBindings only clears the
 * dirty flag.
 */
public final class IconNameConstraintBinding extends IconLabelBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public IconNameConstraintBinding(View root) {
        // 3 is one past the highest slot read below (2).
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }
    private IconNameConstraintBinding(View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1L initializer, so hasPendingBindings reports pending work until the first executeBindings pass.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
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
