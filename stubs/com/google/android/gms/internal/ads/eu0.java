// Stand-in for a Google Mobile Ads internal (minified eu0): a native ad whose m listens for named assets.
package com.google.android.gms.internal.ads;

public class eu0 {
    public zq0 m;
}
