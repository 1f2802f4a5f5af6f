/*
 * Gives MultiClickListener the password field to show or hide, and a hook to redraw afterwards.
 */
package app.ui.click;

import android.widget.EditText;

/** Target of MultiClickListener kind 2 (show or hide the password); nothing in the app builds one. */
public interface PasswordToggle {
    EditText getPasswordView();

    void refresh();
}
