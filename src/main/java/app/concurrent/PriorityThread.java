/*
 * Applies Android thread priority 9 from inside run, so it affects the new thread rather than the
 * thread that created it.
 */
package app.concurrent;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable runnable) {
        super(runnable);
    }

    @Override public final void run() {
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
