/*
 * Holds the six text views of one promotion record row and the row's PushBean. The constructor
 * takes views already found in the inflated row and keeps them in final fields, so only bean can
 * change after construction.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tortebex.phone.bean.PushBean;

/**
 * Views of one promotion record row (item_push). bean is the row's data, shown by
 * PushRecordBindingImpl's executeBindings; indexText (tv_sort) is filled by the adapter.
 */
public abstract class PushRecordBinding extends ViewDataBinding {

    public final AppCompatTextView amountText;
    public final AppCompatTextView indexText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView statesText;
    public final AppCompatTextView thirdNameText;
    public final AppCompatTextView timeText;
    /**
     * Not final and null until something assigns it.
     */
    public PushBean bean;

    /**
     * Parameter order differs from field order: third name, phone, amount, index, time, states.
     * Callers must pass the views in this order.
     */
    public PushRecordBinding(View view, AppCompatTextView thirdNameText, AppCompatTextView phoneText, AppCompatTextView amountText, AppCompatTextView indexText, AppCompatTextView timeText, AppCompatTextView statesText) {
        super(null, 0, view);
        this.thirdNameText = thirdNameText;
        this.phoneText = phoneText;
        this.amountText = amountText;
        this.indexText = indexText;
        this.timeText = timeText;
        this.statesText = statesText;
    }
}
