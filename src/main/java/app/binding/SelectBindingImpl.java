/*
 * Binds a selection layout. The constructor maps three slots, with only rv_list (slot 2) found by
 * id, keeps nameText as its own field, and requests a rebind. executeBindings takes a snapshot of
 * dirtyFlags, clears them, and writes the bean's name into nameText through
 * PayResultUtils.setTextIfChanged.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tortebex.phone.bean.SelectBean;
import com.zuji.daquan.cswin.R;

import app.pay.PayResultUtils;

public final class SelectBindingImpl extends SelectBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed. They are the root and nameText, whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public final AppCompatTextView nameText;
    public long dirtyFlags = -1L;

    public SelectBindingImpl(View view) {
        this(view, mapBindings(view, 3, sViewsWithIds));
    }

    // the layout's views are looked up once and shared by all assignments below
    private SelectBindingImpl(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 2 lies inside the 3L mask, so the first executeBindings writes nameText.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SelectBean select = this.select;
        String name = null;
        // When select is null, name stays null.
        if ((dirtyFlags & 3L) != 0 && select != null)
            name = select.getName();
        // This check is separate from the null check above, so a null select still passes null to
        // the helper.
        if ((dirtyFlags & 3L) != 0)
            PayResultUtils.setTextIfChanged(nameText, name);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

}
