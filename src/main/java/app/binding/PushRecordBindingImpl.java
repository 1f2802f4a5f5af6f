/*
 * Fills a push record row from a PushBean. The constructor maps seven slots, with only tv_sort
 * (slot 6) found by id, clears the tags of the root and the five text views, and requests a
 * rebind. executeBindings takes a snapshot of dirtyFlags and clears them, reads five strings from
 * bean, and hands each one to PayResultUtils.setTextIfChanged with its own text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tortebex.phone.bean.PushBean;
import com.zuji.daquan.cswin.R;

import app.pay.PayResultUtils;

public final class PushRecordBindingImpl extends PushRecordBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 5 are not listed. Those are the root and the five text views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.tv_sort, 6);
    }

    public long dirtyFlags = -1L;

    public PushRecordBindingImpl(View view) {
        this(view, mapBindings(view, 7, sViewsWithIds));
    }

    // the layout's views are looked up once and shared by all assignments below
    private PushRecordBindingImpl(View view, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        thirdNameText.setTag(null);
        phoneText.setTag(null);
        amountText.setTag(null);
        timeText.setTag(null);
        statesText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting 2 puts a bit inside the 3L mask, so the first executeBindings writes all
            // five views.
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
        // The field is read once into a local, so all five getters below work on the same bean.
        final PushBean bean = this.bean;
        String states = null;
        String time = null;
        String type = null;
        String phone = null;
        String total = null;
        // When bean is null, all five strings stay null.
        if ((dirtyFlags & 3L) != 0 && bean != null) {
            states = bean.getStates();
            time = bean.getCreate_time();
            type = bean.getThird_name();
            phone = bean.getUser_phone();
            total = bean.getAmount();
        }
        // This block is kept separate from the read block, so the views are still written, with
        // nulls, when bean is null.
        if ((dirtyFlags & 3L) != 0) {
            // thirdNameText gets the bean's third name, which is held in the local named type.
            PayResultUtils.setTextIfChanged(thirdNameText, type);
            PayResultUtils.setTextIfChanged(phoneText, phone);
            PayResultUtils.setTextIfChanged(amountText, total);
            PayResultUtils.setTextIfChanged(timeText, time);
            PayResultUtils.setTextIfChanged(statesText, states);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

}
