/*
 * Binds a form layout with a list from seven mapped slots. The submit text, edit box, frame and
 * image go to EditFormBinding, and the RecyclerView stays here. executeBindings sets the inherited
 * adapter on that list whenever bit 1 or 2 is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zuji.daquan.cswin.R;

import homeitems.OptionAdapter;

public final class EditRecyclerBinding extends EditFormBinding {
    /**
     * Slot 3 (iv_back) is mapped but kept nowhere. Slot 1, the list, is missing here and found by
     * its binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.frameLayout, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.btn_submit, 4);
        viewIdMap.put(R.id.ed_text, 5);
        viewIdMap.put(R.id.iv_image, 6);
    }

    public long dirtyFlags = -1;
    public final RecyclerView recyclerView;

    public EditRecyclerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, viewIdMap));
    }

    private EditRecyclerBinding(View view, Object[] bindings) {
        // titleText receives btn_submit from slot 4.
        super(view, (AppCompatTextView) bindings[4], (AppCompatEditText) bindings[5], (FrameLayout) bindings[2], (AppCompatImageView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OptionAdapter optionAdapter = this.adapter;
        // Construction sets bit 2, so the first pass has 2 & 3 = 2 and sets whatever adapter holds
        // at that moment, which is null if nothing was assigned yet.
        if ((flags & 3) != 0) {
            this.recyclerView.setAdapter(optionAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
