// Stand-in for Play services' Task implementation (zzw): a result or an exception, and the
// completion entries queued on it, which run once it is done.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes once, then runs queued completion entries on their executors; an entry enqueued after
 * completion waits for flushIfDone, whereas Play services' addOnCompleteListener runs it at once.
 */
public final class PendingTask {
    public final Listeners listeners = new Listeners();
    private boolean complete;
    public Object result;
    public Exception exception;

    synchronized void complete(Object result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        this.result = result;
        this.exception = exception;
        flushIfDone();
    }

    public void flushIfDone() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }

    public static final class Listeners {
        private final List<CompletionEntry> queue = new ArrayList<>();

        public synchronized void enqueue(CompletionEntry entry) {
            queue.add(entry);
        }

        void flush(PendingTask task) {
            List<CompletionEntry> entries;
            synchronized (this) {
                entries = new ArrayList<>(queue);
                queue.clear();
            }
            for (CompletionEntry entry : entries) {
                entry.run(task);
            }
        }
    }
}
