package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import homeitems.OptionAdapter;

public abstract class EditFormBinding extends ViewDataBinding {
    /**
     * Assigned directly with no setter here, so setting it alone raises no dirty bit. A subclass
     * reads it in executeBindings.
     */
    public OptionAdapter adapter;

    public final AppCompatEditText editText;

    public final FrameLayout frameLayout;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleText;

    /**
     * Parameter order is titleText, editText, frameLayout, imageView, which differs from field
     * order.
     */
    public EditFormBinding(View view, AppCompatTextView titleText, AppCompatEditText editText, FrameLayout frameLayout, AppCompatImageView imageView) {
        super(null, 0, view);
        this.titleText = titleText;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
