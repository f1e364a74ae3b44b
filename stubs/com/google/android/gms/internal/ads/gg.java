// Stand-in for a Google Mobile Ads internal (minified gg); no member of it is used.
package com.google.android.gms.internal.ads;

public class gg {
}
