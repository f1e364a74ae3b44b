// Stand-in for a Google Mobile Ads internal (minified ez); no member of it is used.
package com.google.android.gms.internal.ads;

public class ez {
}
