// Stand-in for a Google Mobile Ads internal (minified vz1): a FutureCallback, f = onSuccess, k = onFailure.
package com.google.android.gms.internal.ads;

public interface vz1 {
    void f(Object result);

    void k(Throwable throwable);
}
