// Stand-in for a Google Mobile Ads internal (minified qx): the engine's page-loaded listener.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class qx {
    public final long startMillis;
    public final nx engine;
    public final wx callback;
    public final xx factory;
    public final ArrayList list;

    public qx(long startMillis, nx engine, wx callback, xx factory, ArrayList list) {
        this.startMillis = startMillis;
        this.engine = engine;
        this.callback = callback;
        this.factory = factory;
        this.list = list;
    }
}
