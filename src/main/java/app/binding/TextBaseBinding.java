/*
 * Base for IconLabelBinding, holding a single text view and declaring no bound values or flags.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public TextBaseBinding(View view, AppCompatTextView textView) {
        super(null, 0, view);
        this.textView = textView;
    }
}
