/*
 * Stores the trade-in form's view references once, at construction, for the screen to read and
 * wire up. No data variable is declared, so nothing is filled from a model at this level. Nine
 * parameters share the AppCompatTextView type, so passing two of them in swapped order compiles
 * and quietly exchanges their roles.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the trade-in form (activity_recycle). Each choice text is also the row that opens its
 * picker; frontPicker and backPicker hold the two photos.
 */
public abstract class CarInfoBaseBinding extends ViewDataBinding {

    public final AppCompatTextView addressView;
    public final FrameLayout backPicker;
    public final AppCompatTextView classView;
    public final FrameLayout frontPicker;
    public final AppCompatTextView functionView;
    public final AppCompatImageView ivAfter;
    public final AppCompatImageView ivFront;
    public final AppCompatTextView levelView;
    public final AppCompatTextView lifeView;
    public final AppCompatTextView modelNameView;
    public final AppCompatEditText phoneEdit;
    public final AppCompatTextView repairView;
    public final AppCompatTextView submitButton;
    public final FrameLayout titleBar;
    public final AppCompatTextView usageView;

    public CarInfoBaseBinding(View root
        , AppCompatTextView submitButton, AppCompatEditText phoneEdit, FrameLayout backPicker
        , FrameLayout frontPicker, FrameLayout titleBar, AppCompatImageView ivAfter
        , AppCompatImageView ivFront, AppCompatTextView levelView, AppCompatTextView addressView
        , AppCompatTextView classView, AppCompatTextView functionView, AppCompatTextView modelNameView
        , AppCompatTextView repairView, AppCompatTextView usageView, AppCompatTextView lifeView) {
        super(null, 0, root);
        // Assigned in parameter order. Every field is final, so later code can read these views
        // but never replace them.
        this.submitButton = submitButton;
        this.phoneEdit = phoneEdit;
        this.backPicker = backPicker;
        this.frontPicker = frontPicker;
        this.titleBar = titleBar;
        this.ivAfter = ivAfter;
        this.ivFront = ivFront;
        this.levelView = levelView;
        this.addressView = addressView;
        this.classView = classView;
        this.functionView = functionView;
        this.modelNameView = modelNameView;
        this.repairView = repairView;
        this.usageView = usageView;
        this.lifeView = lifeView;
    }
}
