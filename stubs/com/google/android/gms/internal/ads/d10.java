// Stand-in for a Google Mobile Ads internal (minified d10): the callback returned to a mediation adapter, built on an ez.
package com.google.android.gms.internal.ads;

public class d10 {
    public final ez listener;

    public d10(ez listener) {
        this.listener = listener;
    }
}
