// Stand-in for a Google Mobile Ads internal (minified ph2): a message that takes an image (O).
package com.google.android.gms.internal.ads;

public class ph2 {

    public static void O(ph2 message, ch2 image) {
    }
}
