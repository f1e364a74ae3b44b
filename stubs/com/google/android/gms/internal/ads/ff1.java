// Stand-in for a Google Mobile Ads internal (minified ff1): a provider of the df1 signal source.
package com.google.android.gms.internal.ads;

public interface ff1 extends ti2 {
    @Override
    df1 b();
}
