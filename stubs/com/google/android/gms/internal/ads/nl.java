// Stand-in for a Google Mobile Ads internal (minified nl): the task that loads HTML into the engine; it does nothing here.
package com.google.android.gms.internal.ads;

public class nl implements Runnable {
    public nl(int kind, nx engine, String content) {
    }

    @Override
    public void run() {
    }
}
