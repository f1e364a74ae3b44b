// Stand-in for a Google Mobile Ads internal (minified tx): the delayed load check of the engine; it does nothing here.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class tx implements Runnable {
    public final long startMillis;
    public final nx engine;
    public final wx callback;
    public final xx factory;
    public final ArrayList list;

    public tx(long startMillis, nx engine, wx callback, xx factory, ArrayList list) {
        this.startMillis = startMillis;
        this.engine = engine;
        this.callback = callback;
        this.factory = factory;
        this.list = list;
    }

    @Override
    public void run() {
    }
}
