/*
 * Base for ContainerBinding. It keeps the FrameLayout it is given and passes the root view to
 * ViewDataBinding with no binding component.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBinding(View view, FrameLayout frameLayout) {
        super(null, 0, view);
        this.frameLayout = frameLayout;
    }
}
