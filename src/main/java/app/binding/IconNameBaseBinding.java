/*
 * Base binding holding the icon view and name view that IconNameBinding passes from its slots 1
 * and 2; both are fixed once constructed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class IconNameBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;

    public IconNameBaseBinding(View root
        , AppCompatImageView iconView, AppCompatTextView nameView) {
        super(null, 0, root);
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
