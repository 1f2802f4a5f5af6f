/*
 * Binds an item layout with an icon, a name and a price, handing the three views to
 * IconTextsBinding after mapping four slots. No values are bound, so the binding only gives typed
 * access to those views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zuji.daquan.cswin.R;

public final class GoodsItemBinding extends IconTextsBinding {
    /**
     * Each slot matches the constructor's cast: 1 is the icon, 2 the name and 3 the price, with
     * the root at slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_name, 2);
        viewIdMap.put(R.id.tv_price, 3);
    }

    public long dirtyFlags = -1;

    public GoodsItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, viewIdMap));
    }

    private GoodsItemBinding(View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil return this
        // instance for that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 only marks construction. Nothing is bound, so executeBindings just clears it and touches no
            // view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
