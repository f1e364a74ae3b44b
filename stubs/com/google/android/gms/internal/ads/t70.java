// Stand-in for a Google Mobile Ads internal (minified t70): the SDK's background executor; each task runs on its own thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class t70 implements zy1 {

    @Override
    public void execute(Runnable command) {
        new Thread(command).start();
    }

    @Override
    public Object U(Callable task) {
        FutureTask future = new FutureTask(task);
        execute(future);
        return future;
    }
}
