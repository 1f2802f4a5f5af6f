/*
 * Base for SubmitBinding, holding two text views. SubmitBinding passes its button as leftText and
 * its plain text as rightText.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;

    public TwoTextBinding(View view, AppCompatTextView leftText, AppCompatTextView rightText) {
        super(null, 0, view);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
