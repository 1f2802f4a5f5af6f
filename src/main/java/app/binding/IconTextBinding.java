/*
 * Binds an icon-and-text layout and gives only the text view from slot 2 to TextBinding. The icon
 * at slot 1 is mapped and then dropped. No values are bound, so a pass just clears the
 * construction bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zuji.daquan.cswin.R;

public final class IconTextBinding extends TextBinding {
    /**
     * The root fills slot 0, so mapBindings needs three slots for these two ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_text, 2);
    }

    public long dirtyFlags = -1;

    public IconTextBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, viewIdMap));
    }

    private IconTextBinding(View view, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil fetch this same binding from the root view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 only marks construction. No values are bound, so executeBindings just clears it.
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
