/*
 * Executes a task inline, or posts it to the main looper when runNow is set or another task is
 * still executing.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import app.engine.MessageCallback;
import app.engine.PendingTask;

public final class MainThreadDispatcher {
    private static final int WHAT_DISPATCH = 1;

    public final Object mainHandler =
        new Handler(Looper.getMainLooper(), new MessageCallback(0));

    public boolean dispatching;

    public final synchronized void dispatch(PendingTask task, boolean runNow) {
        // Tasks handed in while another one runs inline go through the main handler.
        if (dispatching || runNow) {
            ((Handler) mainHandler).obtainMessage(WHAT_DISPATCH, task).sendToTarget();
        } else {
            // The method is synchronized and Java locks are reentrant, so only a nested call made
            // from inside task.execute can see this flag as true.
            dispatching = true;
            task.execute();
            dispatching = false;
        }
    }
}
