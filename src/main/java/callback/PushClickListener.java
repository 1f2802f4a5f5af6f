/*
 * Turns a click into a screen change. The listener keeps the PushActivity and a kind, and only
 * kind 0 acts, starting RecordActivity from that activity.
 */
package callback;

import android.content.Intent;
import android.view.View;

import com.tortebex.phone.activity.PushActivity;
import com.tortebex.phone.activity.RecordActivity;

/**
 * PushActivity's clicks. Kind 0 (the withdraw button) opens RecordActivity; kind 1 is set on the
 * same view first and replaced by kind 0, so it never runs.
 */
public final class PushClickListener implements View.OnClickListener {
    public final PushActivity activity;
    public final int kind;

    public PushClickListener(PushActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 falls through, so the click is ignored.
        if (kind == 0) {
            activity.startActivity(new Intent(activity, RecordActivity.class));
        }
    }
}
