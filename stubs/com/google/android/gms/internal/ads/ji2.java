// Stand-in for a Google Mobile Ads internal (minified ji2): a Dagger Factory, which is a Provider (ti2).
package com.google.android.gms.internal.ads;

public interface ji2 extends ti2 {
}
