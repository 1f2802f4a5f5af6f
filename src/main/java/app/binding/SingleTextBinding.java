/*
 * Base for TextOnlyBinding, holding one text view that the subclass hands in after mapping.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public SingleTextBinding(View view, AppCompatTextView textView) {
        super(null, 0, view);
        this.textView = textView;
    }
}
