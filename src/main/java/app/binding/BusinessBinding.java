/*
 * Stores the business form's view references once, as final fields, for the screen to read. The
 * constructor takes pickerButton first and toolbar near the end. Callers must pass views in that
 * exact order, since the four edit fields share one type and would swap silently.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the business cooperation form (activity_business). selectionText shows the chosen
 * region; pickerButton submits the form.
 */
public abstract class BusinessBinding extends ViewDataBinding {

    public final AppCompatEditText demoEdit;
    public final AppCompatEditText nameEdit;
    public final AppCompatEditText phoneEdit;
    public final AppCompatTextView pickerButton;
    public final AppCompatTextView selectionText;
    public final AppCompatEditText titleEdit;
    public final FrameLayout toolbar;

    public BusinessBinding(View view, AppCompatTextView pickerButton, AppCompatEditText nameEdit, AppCompatEditText phoneEdit, AppCompatEditText demoEdit, AppCompatEditText titleEdit, FrameLayout toolbar, AppCompatTextView selectionText) {
        super(null, 0, view);
        // Assigned in parameter order. None of these references can be replaced after
        // construction.
        this.pickerButton = pickerButton;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.demoEdit = demoEdit;
        this.titleEdit = titleEdit;
        this.toolbar = toolbar;
        this.selectionText = selectionText;
    }
}
