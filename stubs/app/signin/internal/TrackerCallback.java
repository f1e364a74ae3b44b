// Stand-in for Play services' tracker completion listener (zaac): drops a finished completer from
// its tracker.
package app.signin.internal;

import app.tasks.CompletionEntry;
import app.tasks.PendingTask;
import app.tasks.ResultCompleter;

public final class TrackerCallback implements CompletionEntry.Callback {
    public final int kind;
    public final CallTracker tracker;
    public final ResultCompleter completer;

    public TrackerCallback(int kind, CallTracker tracker, ResultCompleter completer) {
        this.kind = kind;
        this.tracker = tracker;
        this.completer = completer;
    }

    @Override
    public void onComplete(PendingTask task) {
        tracker.pending.remove(completer);
    }
}
