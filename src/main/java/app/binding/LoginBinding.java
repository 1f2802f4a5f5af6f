/*
 * Binds a login layout from ten mapped slots. The send-code and login buttons, the agreement
 * checkbox and the code and phone fields go to LoginFormBinding. No values are bound, so each pass
 * only clears the construction bit, and the class serves as typed access to those views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zuji.daquan.cswin.R;

public final class LoginBinding extends LoginFormBinding {
    /**
     * Every non-root slot, 1 to 9, comes from this map by id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textView, 1);
        viewIdMap.put(R.id.tv_text, 2);
        viewIdMap.put(R.id.ll_layout, 3);
        viewIdMap.put(R.id.ed_phone, 4);
        viewIdMap.put(R.id.tv_code, 5);
        viewIdMap.put(R.id.btn_code, 6);
        viewIdMap.put(R.id.ed_code, 7);
        viewIdMap.put(R.id.btn_login, 8);
        viewIdMap.put(R.id.checkbox, 9);
    }

    public long dirtyFlags = -1;

    public LoginBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, viewIdMap));
    }

    private LoginBinding(View view, Object[] bindings) {
        // sendCodeButton gets btn_code (slot 6), loginButton gets btn_login (slot 8), and agreeCheckBox
        // gets checkbox (slot 9). Slots 1, 2, 3 and 5 are found but not kept.
        super(view, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatCheckBox) bindings[9], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 only marks construction. No values are bound, so executeBindings clears it and touches no
            // view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
