/*
 * Base for IconTextBinding. Like TextBaseBinding, it holds one text view and declares no bound
 * values.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public TextBinding(View view, AppCompatTextView textView) {
        super(null, 0, view);
        this.textView = textView;
    }
}
