// Stand-in for a Google Mobile Ads internal (minified lx): the task that loads a JavaScript page into the engine; it does nothing here.
package com.google.android.gms.internal.ads;

public class lx implements Runnable {
    public final int kind;
    public final nx engine;
    public final String content;

    public lx(int kind, nx engine, String content) {
        this.kind = kind;
        this.engine = engine;
        this.content = content;
    }

    @Override
    public void run() {
    }
}
