// Stand-in for a Google Mobile Ads internal (minified c1_2): a bundled ExoPlayer ExtractorInput; d = position, c = length,
// E = peekFully.
package com.google.android.gms.internal.ads;

public abstract class c1_2 {
    public long c;
    public long d;

    public abstract boolean E(byte[] target, int offset, int length, boolean allowEndOfInput);
}
