// Stand-in for a Google Mobile Ads internal (minified nl): the task that loads HTML into the engine; it does nothing here.
package com.google.android.gms.internal.ads;

public class nl implements Runnable {
    public final int kind;
    public final nx engine;
    public final String content;

    public nl(int kind, nx engine, String content) {
        this.kind = kind;
        this.engine = engine;
        this.content = content;
    }

    @Override
    public void run() {
    }
}
