// Stand-in for Google Mobile Ads' NativeAd with its OnNativeAdLoadedListener (NativeAd.c_2,
// a = onNativeAdLoaded, typed with the implementation class t10). No native ad is ever made.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.t10;

public abstract class NativeAd {

    public interface c_2 {
        void a(t10 nativeAd);
    }
}
