/*
 * Binds a chat screen from ten mapped slots. The edit box, frame, send icon, refresh layout, one
 * list and the scroll view go to SearchListBinding, and a time view and a second list stay here.
 * executeBindings copies and clears the flags under the lock, then pushes adapter, timeText and
 * chatAdapter only to the views whose bits are set. setChatAdapter stores its adapter, raises bit
 * 4, notifies listeners and schedules that pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import app.pay.PayResultUtils;
import homeitems.ChatAdapter;
import homeitems.MultiItemAdapter;

public final class ChatFragmentBinding extends SearchListBinding {
    /**
     * Slots 1 to 3 are not in this map and are filled from binding tags. Slot 5 (iv_back) is kept
     * nowhere.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.frameLayout, 4);
        viewIdMap.put(R.id.iv_back, 5);
        viewIdMap.put(R.id.ed_text, 6);
        viewIdMap.put(R.id.iv_send, 7);
        viewIdMap.put(R.id.refreshLayout, 8);
        viewIdMap.put(R.id.scrollView, 9);
    }

    public long dirtyFlags = -1;
    public final RecyclerView chatRecyclerView;
    public final AppCompatTextView timeView;

    public ChatFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, viewIdMap));
    }

    private ChatFragmentBinding(View view, Object[] bindings) {
        // Slot 2 becomes the parent's recyclerView, which receives adapter, while slot 3 becomes
        // chatRecyclerView, which receives chatAdapter.
        super(view, (AppCompatEditText) bindings[6], (FrameLayout) bindings[4], (AppCompatImageView) bindings[7], (SmartRefreshLayout) bindings[8], (RecyclerView) bindings[2], (NestedScrollView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeView = (AppCompatTextView) bindings[1];
        this.timeView.setTag(null);
        this.chatRecyclerView = (RecyclerView) bindings[3];
        this.chatRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 is set only here. Every mask in executeBindings includes it (9, 10, 12), so the first pass
            // sets the text and both adapters.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing the flags in one locked step means a bit raised by a setter during
        // the view updates below survives for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MultiItemAdapter multiItemAdapter = this.adapter;
        String timeText = this.timeText;
        ChatAdapter chatAdapter = this.chatAdapter;
        // Mask 9 (1 | 8) gates the adapter, 10 (2 | 8) timeText, and 12 (4 | 8) the chatAdapter.
        long adapterFlags = 9 & flags;
        long handlerFlags = flags & 12;
        if ((flags & 10) != 0) {
            PayResultUtils.setTextIfChanged(this.timeView, timeText);
        }
        // Example: after only setChatAdapter, flags is 4. Then 4 & 10 and 4 & 9 are 0 while 4 & 12
        // is 4, so only chatRecyclerView gets a new adapter.
        if (handlerFlags != 0) {
            this.chatRecyclerView.setAdapter(chatAdapter);
        }
        if (adapterFlags != 0) {
            this.recyclerView.setAdapter(multiItemAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setChatAdapter(ChatAdapter chatAdapter) {
        // The field is written before bit 4 is raised under the lock, so a pass that sees bit 4
        // reads this chatAdapter.
        this.chatAdapter = chatAdapter;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // notifyChange reports every property as changed to BaseObservable listeners.
        // requestRebind schedules executeBindings rather than running it here.
        notifyChange();
        requestRebind();
    }
}
