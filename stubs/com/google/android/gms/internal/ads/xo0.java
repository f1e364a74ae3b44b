// Stand-in for a Google Mobile Ads internal (minified xo0), built from a Context, a set and an lj1.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Set;

public class xo0 {
    public final Context context;
    public final Set set;
    public final lj1 source;

    public xo0(Context context, Set set, lj1 source) {
        this.context = context;
        this.set = set;
        this.source = source;
    }
}
