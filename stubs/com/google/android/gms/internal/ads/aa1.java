// Stand-in for a Google Mobile Ads internal (minified aa1): a provider of the x91 signal source.
package com.google.android.gms.internal.ads;

public interface aa1 extends ti2 {
    @Override
    x91 b();
}
