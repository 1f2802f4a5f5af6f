/*
 * Holds the views of a business detail layout for data binding. The generated subclass looks up
 * each view and passes it to the constructor, which stores it in a final field. The only field
 * that can change after construction is adapter, which callers assign directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import homeitems.MultiItemAdapter;

/**
 * Holds the business detail views. BusinessDetailBindingImpl's executeBindings never reads adapter, so assigning
 * it does not attach anything to recyclerView.
 */
public abstract class BusinessDetailBinding extends ViewDataBinding {

    public final AppCompatImageView businessIcon;
    public final AppCompatTextView nameText;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView submitButton;
    public final AppCompatTextView titleText;
    public MultiItemAdapter adapter;

    /**
     * The parameters do not follow the field order: submitButton comes right after view. Callers
     * must pass the views in exactly this order.
     */
    public BusinessDetailBinding(View view, AppCompatTextView submitButton, AppCompatImageView businessIcon, AppCompatTextView nameText, NestedScrollView scrollView, RecyclerView recyclerView, AppCompatTextView titleText) {
        // The root view passed here becomes the binding's root, and no binding component is
        // supplied.
        super(null, 0, view);
        this.submitButton = submitButton;
        this.businessIcon = businessIcon;
        this.nameText = nameText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
