// Stand-in for a Google Mobile Ads internal (minified qx): the engine's page-loaded listener.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class qx {
    public qx(long startMillis, nx engine, wx callback, xx factory, ArrayList list) {
    }
}
