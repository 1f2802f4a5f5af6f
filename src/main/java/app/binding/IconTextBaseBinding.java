/*
 * Base binding that keeps an icon view and a text view handed in by a subclass; both fields are
 * final, so they are fixed at construction.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class IconTextBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;

    public IconTextBaseBinding(View root
        , AppCompatImageView iconView, AppCompatTextView textView) {
        super(null, 0, root);
        this.iconView = iconView;
        this.textView = textView;
    }
}
