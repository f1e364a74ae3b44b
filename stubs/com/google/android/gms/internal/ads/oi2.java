// Stand-in for a Google Mobile Ads internal (minified oi2): a Provider implementation.
package com.google.android.gms.internal.ads;

public interface oi2 extends ti2 {
}
