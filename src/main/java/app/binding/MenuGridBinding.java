/*
 * Wraps a menu screen layout. The constructor maps nine slots, hands five views to
 * MenuGridBaseBinding, keeps the text view in slot 1 as versionView, sets dirty bit 1 and requests
 * a rebind. The first executeBindings pass then writes a fixed version string into versionView,
 * and later passes write it again only when bit 1 is set again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pay.PayResultUtils;
import com.zuji.daquan.cswin.R;

public final class MenuGridBinding extends MenuGridBaseBinding  {

    /**
     * Slots 2 to 8 come from view ids. Slot 0 (the root) and slot 1 (the version view) have no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.btn_menu0, 4);
        sViewsWithIds.put(R.id.btn_menu1, 5);
        sViewsWithIds.put(R.id.btn_menu2, 6);
        sViewsWithIds.put(R.id.btn_menu3, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    public final AppCompatTextView versionView;

    public MenuGridBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 9, sViewsWithIds));
    }
    private MenuGridBinding(View root, Object[] bindings) {
        super(root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8], (FrameLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.versionView = (AppCompatTextView) bindings[1];
        this.versionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 1 is the only bit executeBindings tests, so this makes the first pass write the version text.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the whole word here also drops any other bits, which this pass never tests.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 1 counts: a word of 1 gives 1 & 2 = 0 and skips the write, while the
        // constructor's 2 gives 2 & 2 = 2.
        if ((dirtyFlags & 0x2L) != 0) {
            PayResultUtils.setTextIfChanged(this.versionView, "1.2.0");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
