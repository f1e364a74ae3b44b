// Stand-in for a Google Mobile Ads internal (minified rx0): a task that the background executor runs; it yields nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public class rx0 implements Callable {
    public rx0(int kind, gg input, Context context) {
    }

    @Override
    public Object call() {
        return null;
    }
}
