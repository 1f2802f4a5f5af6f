/*
 * Holds the views of the promotion layout for the subclass that fills them. The constructor only
 * stores the references it is given. Its parameter order differs from the field order, and several
 * parameters share a type, so a swapped pair would compile and quietly exchange roles.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortebex.phone.bean.BalanceItem;

/**
 * Views of the promotion screen (activity_push). balanceItem is the account summary that
 * BalanceItemBinding's executeBindings writes into the texts.
 */
public abstract class BalanceItemBaseBinding extends ViewDataBinding {

    public final AppCompatTextView contentText;
    public final AppCompatRadioButton firstTab;
    public final AppCompatTextView labelView;
    public final AppCompatRadioButton secondTab;
    public final AppCompatTextView withdrawButton;
    public final RadioGroup toggleGroup;
    public final FrameLayout toolbar;
    public final ViewPager2 viewPager;
    /**
     * The constructor does not set this, so it stays null until assigned before binding.
     */
    public BalanceItem balanceItem;

    public BalanceItemBaseBinding(View root
        , AppCompatTextView withdrawButton, FrameLayout toolbar, RadioGroup toggleGroup
        , AppCompatRadioButton firstTab, AppCompatRadioButton secondTab, AppCompatTextView labelView
        , AppCompatTextView contentText, ViewPager2 viewPager) {
        super(null, 0, root);
        // Every view reference is final and set once here; only balanceItem changes later.
        this.withdrawButton = withdrawButton;
        this.toolbar = toolbar;
        this.toggleGroup = toggleGroup;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.labelView = labelView;
        this.contentText = contentText;
        this.viewPager = viewPager;
    }
}
