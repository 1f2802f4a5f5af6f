/*
 * Base for BackTextBinding, keeping a frame and a label plus a title string that the subclass
 * writes to its own view. title has no setter here, so assigning it alone raises no dirty bit.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final AppCompatTextView label;

    public String title;

    public FrameTextBinding(View view, FrameLayout frameLayout, AppCompatTextView label) {
        super(null, 0, view);
        this.frameLayout = frameLayout;
        this.label = label;
    }
}
