/*
 * Wraps a task so that the thread running it first drops to Android background priority.
 */
package app.thread;

/**
 * 线程优先级
 *
 */
public final class PriorityRunnable implements Runnable {

    public final Runnable runnable;

    public PriorityRunnable(Runnable r) {
        runnable = r;
    }

    @Override
    public final void run() {
        // The lowered priority is never restored, so it stays on the thread after the task ends.
        android.os.Process
                .setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
