// Stand-in for a Google Mobile Ads internal (minified cd1): f = EMPTY_BYTE_ARRAY.
package com.google.android.gms.internal.ads;

public final class cd1 {
    public static final byte[] f = new byte[0];
}
