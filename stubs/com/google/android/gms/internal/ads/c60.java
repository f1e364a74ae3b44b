// Stand-in for a Google Mobile Ads internal (minified c60), built from a Context and util.AdsEnvironment.
package com.google.android.gms.internal.ads;

import android.content.Context;

import util.AdsEnvironment;

public class c60 {
    public final Context context;
    public final AdsEnvironment environment;

    public c60(Context context, AdsEnvironment environment) {
        this.context = context;
        this.environment = environment;
    }
}
