// Stand-in for a Google Mobile Ads internal (minified ua): a = readScrValueFromPack. No stream is ever parsed here, so it finds
// no clock reference (C.TIME_UNSET).
package com.google.android.gms.internal.ads;

public final class ua {

    public static long a(z61 buffer) {
        return -9223372036854775807L;
    }
}
