// Stand-in for Play services Tasks' OnCompleteListener (removeListener = onComplete).
package tasks;

public interface CompletionListener {
    void removeListener(TaskHandle task);
}
