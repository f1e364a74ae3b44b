// Stand-in for a Google Mobile Ads internal (minified lx): the task that loads a JavaScript page into the engine; it does nothing here.
package com.google.android.gms.internal.ads;

public class lx implements Runnable {
    public lx(int kind, nx engine, String content) {
    }

    @Override
    public void run() {
    }
}
