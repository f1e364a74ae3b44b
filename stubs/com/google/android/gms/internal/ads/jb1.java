// Stand-in for a Google Mobile Ads internal (minified jb1): a bundled ExoPlayer TimestampAdjuster; b = adjustTsTimestamp,
// here with no offset.
package com.google.android.gms.internal.ads;

public class jb1 {

    public long b(long timestamp) {
        return timestamp;
    }
}
