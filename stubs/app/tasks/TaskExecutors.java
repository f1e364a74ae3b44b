// Stand-in for Play services' TaskExecutors (MAIN = MAIN_THREAD).
package app.tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutors {
    public static final TaskExecutor MAIN = new TaskExecutor(new Handler(Looper.getMainLooper()));
}
