// Stand-in for a Google Mobile Ads internal (minified y50): a collector with a lock (h) and a message builder (a).
package com.google.android.gms.internal.ads;

public class y50 {
    public final Object h = new Object();
    public uc2 a = new uc2(new ph2());
}
