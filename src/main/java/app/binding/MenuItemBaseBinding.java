package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import homeitems.MultiItemAdapter;

/**
 * Holds four text views fixed at construction. mMenuAdapter is the only mutable field, and the
 * subclass's executeBindings reads it.
 */
public abstract class MenuItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public MultiItemAdapter mMenuAdapter;
    public final AppCompatTextView flagView;
    public final AppCompatTextView menuView;
    public final AppCompatTextView sizeView;
    public final AppCompatTextView titleView;

    public MenuItemBaseBinding(View root
        , AppCompatTextView flagView, AppCompatTextView titleView, AppCompatTextView sizeView
        , AppCompatTextView menuView) {
        super(null, 0, root);
        this.flagView = flagView;
        this.titleView = titleView;
        this.sizeView = sizeView;
        this.menuView = menuView;
    }
}
