// Stand-in for Play services Tasks' TaskCompletionSource.
package tasks;

public class CompletionSource {
}
