/*
 * Base for the form binding: the subclass maps the layout and passes seven views in, which are
 * kept in final fields, while listAdapter stays open for callers to assign.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import homeitems.MultiItemAdapter;

/**
 * Holds the form's inputs and layout views, all fixed at construction. listAdapter is the only
 * field that may change, and FormBinding.executeBindings hands it to its RecyclerView.
 */
public abstract class FormBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until a caller assigns it. Assigning it sets no dirty bit, so FormBinding pushes it to
     * the RecyclerView only on a pass where bit 0 or 1 is set.
     */
    public MultiItemAdapter listAdapter;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText accountInput;
    public final FrameLayout frameLayout;
    public final SmartRefreshLayout refreshLayout;
    public final AppCompatTextView withdrawAllButton;
    public final AppCompatEditText amountInput;
    public final AppCompatTextView submitButton;

    /**
     * The parameter order differs from the field order, so subclasses must pass the views in this
     * parameter order.
     */
    public FormBaseBinding(View root
        , AppCompatTextView withdrawAllButton, AppCompatTextView submitButton, AppCompatEditText amountInput
        , AppCompatEditText accountInput, AppCompatEditText nameInput, FrameLayout frameLayout
        , SmartRefreshLayout refreshLayout) {
        super(null, 0, root);
        this.withdrawAllButton = withdrawAllButton;
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.accountInput = accountInput;
        this.nameInput = nameInput;
        this.frameLayout = frameLayout;
        this.refreshLayout = refreshLayout;
    }
}
