/*
 * Binds a layout whose root is a LinearLayoutCompat, passing its frame and a label to
 * FrameTextBinding and keeping a separate title view itself. The constructor marks bit 2 dirty and
 * requests a rebind. executeBindings takes and clears the flags under the lock and writes the
 * inherited title string when bit 1 or 2 is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zuji.daquan.cswin.R;

import app.pay.PayResultUtils;

public final class BackTextBinding extends FrameTextBinding {
    /**
     * Slot 3 (iv_back) is mapped but kept nowhere. Slot 1, the title view, is absent from this
     * map, so mapBindings finds it by its binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.frameLayout, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.tv_text, 4);
    }

    public long dirtyFlags = -1;
    public final AppCompatTextView titleText;

    public BackTextBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, viewIdMap));
    }

    private BackTextBinding(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[2], (AppCompatTextView) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String title;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        title = this.title;

        // Construction leaves flags at 2, and 2 & 3 = 2, so the first pass writes whatever title
        // holds then.
        if ((flags & 3) != 0) {
            PayResultUtils.setTextIfChanged(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
