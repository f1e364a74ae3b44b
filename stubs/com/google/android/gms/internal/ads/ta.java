// Stand-in for a Google Mobile Ads internal (minified ta): d = peekIntAtPosition, the big-endian int at a position.
package com.google.android.gms.internal.ads;

public final class ta {

    public static int d(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
