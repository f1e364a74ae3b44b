// Stand-in for a Google Mobile Ads internal (minified wo0): a signal source run on an Executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class wo0 {
    public final Object source;
    public final Executor executor;

    public wo0(ah0 source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    public wo0(mn0 source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }
}
