/*
 * Base for GoodsItemBinding that holds its icon, name and price views in the order the constructor
 * takes them. It declares no bound values or dirty flags.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextsBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;

    public IconTextsBinding(View view, AppCompatImageView iconView, AppCompatTextView nameText, AppCompatTextView priceText) {
        super(null, 0, view);
        this.iconView = iconView;
        this.nameText = nameText;
        this.priceText = priceText;
    }
}
