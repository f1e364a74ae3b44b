// Stand-in for a Google Mobile Ads internal (minified ch2): an image message; E() gives its builder, G/F/H set its fields.
package com.google.android.gms.internal.ads;

public class ch2 {

    public static uc2 E() {
        return new uc2(new ch2());
    }

    public static void G(ch2 image, vb2 bytes) {
    }

    public static void F(ch2 image) {
    }

    public static void H(ch2 image) {
    }
}
