// Stand-in for Google Mobile Ads' MobileAds: a(Context) = initialize(Context). There is no SDK
// to start, so it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void a(Context context) {
    }
}
