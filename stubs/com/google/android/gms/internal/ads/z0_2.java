// Stand-in for a Google Mobile Ads internal (minified z0_2): a bundled ExoPlayer BinarySearchSeeker.TimestampSeeker,
// b = onSeekFinished, d = searchForTimestamp.
package com.google.android.gms.internal.ads;

public interface z0_2 {
    void b();

    y0_2 d(c1_2 input, long targetTimestamp);
}
