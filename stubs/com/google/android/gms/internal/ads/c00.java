// Stand-in for a Google Mobile Ads internal (minified c00): wraps a mediation.LoadedAd for the remote listener.
package com.google.android.gms.internal.ads;

import mediation.LoadedAd;

public class c00 {
    public final LoadedAd ad;

    public c00(LoadedAd ad) {
        this.ad = ad;
    }
}
