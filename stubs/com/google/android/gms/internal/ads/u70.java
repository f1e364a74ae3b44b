// Stand-in for a Google Mobile Ads internal (minified u70): holder of the shared background executor (a).
package com.google.android.gms.internal.ads;

public final class u70 {
    public static final t70 a = new t70();
}
