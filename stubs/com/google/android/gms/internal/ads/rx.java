// Stand-in for a Google Mobile Ads internal (minified rx): the engine's /jsLoaded message handler.
package com.google.android.gms.internal.ads;

public class rx {
    public final xx factory;
    public final long startMillis;
    public final wx callback;
    public final nx engine;

    public rx(xx factory, long startMillis, wx callback, nx engine) {
        this.factory = factory;
        this.startMillis = startMillis;
        this.callback = callback;
        this.engine = engine;
    }
}
