/*
 * Fills a record row from a RecordBean. The constructor maps five slots, with only tv_text (slot
 * 4) found by id, and keeps feeText and typeText as fields of its own. executeBindings copies and
 * clears the flags, reads time, type, colour and fee from record, and writes them to three text
 * views plus typeText's colour.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortebex.phone.bean.RecordBean;
import com.zuji.daquan.cswin.R;

import app.pay.PayResultUtils;

public final class RecordItemBindingImpl extends RecordItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 4);
    }

    /**
     * These two views are declared here rather than in RecordItemBinding, so they are reachable
     * only through the concrete class.
     */
    public final AppCompatTextView feeText;
    public final AppCompatTextView typeText;
    public long dirtyFlags = -1L;

    public RecordItemBindingImpl(View view) {
        this(view, mapBindings(view, 5, sViewsWithIds));
    }

    // the layout's views are looked up once and shared by all assignments below
    private RecordItemBindingImpl(View view, Object[] bindings) {
        // Slot 2 becomes createTimeText in the superclass. Slots 1 and 3 are assigned just below.
        super(view, (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.feeText = (AppCompatTextView) bindings[1];
        this.feeText.setTag(null);
        this.typeText = (AppCompatTextView) bindings[3];
        this.typeText.setTag(null);
        this.createTimeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting 2 lies within the 3L mask, so the first executeBindings fills every view.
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
        final RecordBean record = this.record;
        String time = null;
        // A null record leaves color at 0, which as an ARGB int is fully transparent, so typeText
        // becomes invisible in that case.
        int color = 0;
        String type = null;
        String total = null;
        // When record is null, the three strings stay null and color stays 0.
        if ((dirtyFlags & 3L) != 0 && record != null) {
            time = record.getCreate_time();
            type = record.getType();
            color = record.getColor();
            total = record.getTotal_fee();
        }
        if ((dirtyFlags & 3L) != 0) {
            PayResultUtils.setTextIfChanged(feeText, total);
            PayResultUtils.setTextIfChanged(typeText, type);
            // Unlike the text values, the colour is set directly on every flagged pass and does
            // not go through the helper.
            typeText.setTextColor(color);
            PayResultUtils.setTextIfChanged(createTimeText, time);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

}
