/*
 * Base for LoginBinding that holds the checkbox, the two edit fields and the two text-view
 * buttons. The constructor takes them in an order unlike the field declarations: send-code, login,
 * checkbox, code, then phone. A subclass must pass its views in that sequence.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatEditText phoneEdit;
    public final AppCompatTextView sendCodeButton;
    public final AppCompatEditText codeEdit;
    public final AppCompatTextView loginButton;

    public LoginFormBinding(View view, AppCompatTextView sendCodeButton, AppCompatTextView loginButton, AppCompatCheckBox agreeCheckBox, AppCompatEditText codeEdit, AppCompatEditText phoneEdit) {
        super(null, 0, view);
        this.sendCodeButton = sendCodeButton;
        this.loginButton = loginButton;
        this.agreeCheckBox = agreeCheckBox;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
    }
}
