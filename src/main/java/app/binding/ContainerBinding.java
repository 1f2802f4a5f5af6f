/*
 * Binds a layout whose root is itself the FrameLayout. mapBindings with one slot and no id map
 * returns just the root, which becomes the parent's frameLayout. Nothing else is bound, so each
 * pass only clears the flags.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zuji.daquan.cswin.R;

public final class ContainerBinding extends FrameBinding {
    public long dirtyFlags = -1;

    public ContainerBinding(View view) {
        super(view, (FrameLayout) ViewDataBinding.mapBindings(view, 1, null)[0]);
        this.frameLayout.setTag(null);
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
