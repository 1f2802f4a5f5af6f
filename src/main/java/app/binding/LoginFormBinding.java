package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatEditText codeEdit;
    public final AppCompatTextView firstText;
    public final AppCompatEditText phoneEdit;
    public final AppCompatTextView secondText;

    /**
     * Parameter order differs from field order. The text views share a type, as do the two edits,
     * so only position keeps each pair apart.
     */
    public LoginFormBinding(View view, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatCheckBox agreeCheckBox, AppCompatEditText phoneEdit, AppCompatEditText codeEdit) {
        super(null, 0, view);
        this.firstText = firstText;
        this.secondText = secondText;
        this.agreeCheckBox = agreeCheckBox;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
    }
}
