// Stand-in for a Google Mobile Ads internal (minified y0_2): a bundled ExoPlayer TimestampSearchResult; d =
// NO_TIMESTAMP_IN_RANGE_RESULT.
package com.google.android.gms.internal.ads;

public class y0_2 {
    public static final y0_2 d = new y0_2(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public y0_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
