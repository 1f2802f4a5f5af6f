/*
 * Binds a layout whose root is the text view itself: one slot, no id map, and slot 0 goes to
 * SingleTextBinding. No values are bound.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zuji.daquan.cswin.R;

public final class TextOnlyBinding extends SingleTextBinding {
    public long dirtyFlags = -1;

    public TextOnlyBinding(View view) {
        super(view, (AppCompatTextView) ViewDataBinding.mapBindings(view, 1, null)[0]);
        // Because the root is the text view, clearing its tag and then storing the binding under
        // R.id.dataBinding both act on the same view.
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 only marks construction. executeBindings binds nothing.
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
