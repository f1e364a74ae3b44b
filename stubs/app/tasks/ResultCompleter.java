// Stand-in for Play services' TaskCompletionSource: settles its task (task = getTask()).
package app.tasks;

public final class ResultCompleter {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }
}
