// Stand-in for a Google Mobile Ads internal (minified x91); no member of it is used.
package com.google.android.gms.internal.ads;

public class x91 {
}
