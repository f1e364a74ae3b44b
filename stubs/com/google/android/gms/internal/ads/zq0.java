// Stand-in for a Google Mobile Ads internal (minified zq0): a listener for named native-ad assets (e); G is a constant.
package com.google.android.gms.internal.ads;

public class zq0 {
    public static int G;

    public void e(String assetName) {
    }
}
