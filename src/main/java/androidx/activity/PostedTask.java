/*
 * Runnables posted to close or refresh screens, chosen by kind. Each kind casts target to its own
 * class, so kind and target must match or the cast throws.
 */
package androidx.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.request.ListCallback;
import app.request.ListVmHolder;
import app.pay.PayResultUtils;

import com.tortebex.phone.activity.BusinessActivity;
import com.tortebex.phone.activity.ChatActivity;

/**
 * Posted tasks: kind 8 closes BusinessActivity after a submit; kind 9 (ChatActivity's poll, run on
 * the scheduler thread) queues the request for messages after the last id, so only its callback
 * touches the view model; kind 10 scrolls the chat to its end.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                ((BusinessActivity) target).finish();
                return;
            case 9:
                ChatActivity activity = (ChatActivity) target;
                // primarySource must already hold a ListVmHolder when this runs.
                ListVmHolder holder = (ListVmHolder) activity.viewModel.primarySource.getValue();
                // lastMessageId is read at run time, so each poll asks only for messages newer
                // than the last one seen.
                holder.getService().getNewMsgs(activity.lastMessageId, PayResultUtils.userId).enqueue(new ListCallback(holder, 1));
                return;
            // Kind 10, and any value not handled above, lands here and expects a NestedScrollView.
            default:
                ((NestedScrollView) target).fullScroll(View.FOCUS_DOWN);
        }
    }
}
