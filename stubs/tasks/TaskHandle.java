// Stand-in for Play services Tasks' Task.
package tasks;

public abstract class TaskHandle {
}
