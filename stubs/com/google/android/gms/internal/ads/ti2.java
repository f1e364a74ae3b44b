// Stand-in for a Google Mobile Ads internal (minified ti2): a javax.inject.Provider, b() = get().
package com.google.android.gms.internal.ads;

public interface ti2 {
    Object b();
}
