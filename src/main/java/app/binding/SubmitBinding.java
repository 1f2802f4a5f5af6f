/*
 * Binds a layout with a text, two images and a submit button, passing the button and the text to
 * TwoTextBinding. Nothing is bound, so it only gives typed access to those views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zuji.daquan.cswin.R;

public final class SubmitBinding extends TwoTextBinding {
    /**
     * Slots 2 and 3 (iv_icon, iv_image) are mapped but kept nowhere.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textView, 1);
        viewIdMap.put(R.id.iv_icon, 2);
        viewIdMap.put(R.id.iv_image, 3);
        viewIdMap.put(R.id.btn_submit, 4);
    }

    public long dirtyFlags = -1;

    public SubmitBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, viewIdMap));
    }

    private SubmitBinding(View view, Object[] bindings) {
        // leftText receives btn_submit from slot 4, and rightText receives textView from slot 1.
        super(view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
