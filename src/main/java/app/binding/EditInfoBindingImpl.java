package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zuji.daquan.cswin.R;

/**
 * A form binding with nothing bound from data. All views come from the layout, and executeBindings never writes
 * to them.
 */
public final class EditInfoBindingImpl extends BusinessBinding {

    /**
     * Slot numbers must match the constructor's casts. The 10 passed below is one more than slot
     * 9, the highest.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_menu, 3);
        sViewsWithIds.put(R.id.ed_name, 4);
        sViewsWithIds.put(R.id.ed_phone, 5);
        sViewsWithIds.put(R.id.ed_title, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.ed_text, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    public long dirtyFlags = -1L;

    public EditInfoBindingImpl(View view) {
        this(view, mapBindings(view, 10, sViewsWithIds));
    }

    // the layout's views are looked up once and shared by all assignments below
    private EditInfoBindingImpl(View view, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[9], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[6], (FrameLayout) bindings[1], (AppCompatTextView) bindings[7]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This starts at 1L where the sibling bindings use 2L. executeBindings ignores the flags, so only
            // hasPendingBindings's answer depends on it: true until the first executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

}
