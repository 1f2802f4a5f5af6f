/*
 * Wraps an inflated balance screen. The constructor finds its views with mapBindings, hands most
 * of them to BalanceItemBaseBinding and keeps three text views of its own. A dirty-flag word
 * guarded by this object's lock links the steps: the constructor sets bit 1 and requests a rebind,
 * executeBindings snapshots and clears the word, and hasPendingBindings reports whether any bit is
 * left. Each pass with bit 0 or 1 set copies the balance, bill and people strings of balanceItem
 * into the text views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.pay.PayResultUtils;
import com.tortebex.phone.bean.BalanceItem;
import com.zuji.daquan.cswin.R;

public final class BalanceItemBinding extends BalanceItemBaseBinding  {

    /**
     * Maps view ids to binding slots 5 to 17. Slots 0 to 4 have no entry here, so mapBindings
     * fills them from the views' binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_notice, 7);
        sViewsWithIds.put(R.id.cl_layout, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.tv_text, 10);
        sViewsWithIds.put(R.id.tv_text1, 11);
        sViewsWithIds.put(R.id.tv_text2, 12);
        sViewsWithIds.put(R.id.tv_text3, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.rbn_code, 15);
        sViewsWithIds.put(R.id.rbn_list, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }

    public final AppCompatTextView peopleView;
    public final AppCompatTextView balanceView;
    public final AppCompatTextView billView;

    public BalanceItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 18, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected widget type, so a layout whose view at a slot has another
     * type fails here with ClassCastException.
     */
    private BalanceItemBinding(View root, Object[] bindings) {
        super(root, (AppCompatTextView) bindings[9], (FrameLayout) bindings[5]
            , (RadioGroup) bindings[14], (AppCompatRadioButton) bindings[15], (AppCompatRadioButton) bindings[16]
            , (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[7], (ViewPager2) bindings[17]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.peopleView = (AppCompatTextView) bindings[2];
        this.peopleView.setTag(null);
        this.balanceView = (AppCompatTextView) bindings[3];
        this.balanceView.setTag(null);
        this.billView = (AppCompatTextView) bindings[4];
        this.billView.setTag(null);
        this.labelView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // The -1L field initializer has already run by this point. 2L replaces it so the first executeBindings
        // pass sees bit 1 set.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Schedules a later executeBindings pass instead of binding inside the constructor.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set after this point stay pending and make hasPendingBindings
        // return true.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock, so a balanceItem assigned during this pass is written only
        // on a later pass with a dirty bit set again.
        BalanceItem value = balanceItem;
        java.lang.String valueBalance = null;
        java.lang.String valueTextB = null;
        java.lang.String valueTextA = null;

        // For example, the constructor's 2L gives 2 & 3 = 2, so the first pass reads the item;
        // with a null balanceItem all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (value != null) {
                    // read value.balance
                    valueBalance = value.getBalance();
                    // read value.billText
                    valueTextB = value.getBillText();
                    // read value.peopleText
                    valueTextA = value.getPeopleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            PayResultUtils.setTextIfChanged(this.peopleView, valueTextA);
            PayResultUtils.setTextIfChanged(this.balanceView, valueBalance);
            PayResultUtils.setTextIfChanged(this.billView, valueTextB);
            // labelView shows the same balance string as balanceView.
            PayResultUtils.setTextIfChanged(this.labelView, valueBalance);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is pending, including the constructor's bit until the first executeBindings
        // pass.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
