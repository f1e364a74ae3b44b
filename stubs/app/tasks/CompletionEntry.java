// Stand-in for Play services' completion-listener entry: runs a callback on its executor once the
// task is done.
package app.tasks;

public final class CompletionEntry {
    private final TaskExecutor executor;
    private final Callback callback;

    public CompletionEntry(TaskExecutor executor, Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    void run(final PendingTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(task);
            }
        });
    }

    /** Stands for OnCompleteListener. */
    public interface Callback {
        void onComplete(PendingTask task);
    }
}
