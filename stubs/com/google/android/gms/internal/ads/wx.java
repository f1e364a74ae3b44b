// Stand-in for a Google Mobile Ads internal (minified wx): the engine load callback, h = failed with a cause, e = failed.
package com.google.android.gms.internal.ads;

public interface wx {
    void h(String where, Throwable cause);

    void e();
}
