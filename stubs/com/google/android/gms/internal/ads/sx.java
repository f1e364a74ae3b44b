// Stand-in for a Google Mobile Ads internal (minified sx): the engine's /requestReload message handler.
package com.google.android.gms.internal.ads;

import app.ads.misc.RefHolder;

public class sx {
    public final xx factory;
    public final nx engine;
    public final RefHolder self;

    public sx(xx factory, nx engine, RefHolder self) {
        this.factory = factory;
        this.engine = engine;
        this.self = self;
    }
}
