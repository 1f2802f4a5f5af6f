package app.ui.click;

import android.widget.EditText;

/** Target of MultiClickListener kind 0 (clear the text); nothing in the app builds one. */
public interface SearchBar {
    EditText getEditText();

    void resetState();
}
