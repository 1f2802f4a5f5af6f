package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.e_2;

/**
 * Base keeping a single text view. Subclasses supply it and own the dirty flags.
 */
public abstract class SingleTextBinding extends e_2 {
    public final AppCompatTextView textView;

    public SingleTextBinding(View view, AppCompatTextView textView) {
        super(null, 0, view);
        this.textView = textView;
    }
}
