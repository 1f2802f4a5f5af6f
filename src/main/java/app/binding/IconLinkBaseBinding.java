/*
 * Base binding holding the icon view and link view that IconLinkBinding passes from its slots 1
 * and 2; both are fixed once constructed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class IconLinkBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView linkView;

    public IconLinkBaseBinding(View root
        , AppCompatImageView iconView, AppCompatTextView linkView) {
        super(null, 0, root);
        this.iconView = iconView;
        this.linkView = linkView;
    }
}
