/*
 * Base binding that stores an icon view and a label view; IconNameConstraintBinding passes them
 * from its slots 1 and 2, and both are fixed once constructed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class IconLabelBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    public IconLabelBaseBinding(View root
        , AppCompatImageView iconView, AppCompatTextView labelView) {
        super(null, 0, root);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
