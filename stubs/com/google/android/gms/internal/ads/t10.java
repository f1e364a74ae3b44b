// Stand-in for Google Mobile Ads' NativeAd implementation (minified t10): it is a NativeAd.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class t10 extends NativeAd {
}
