// Stand-in for a Google Mobile Ads internal (minified rc1): a signal source on a Context and the background executor.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class rc1 {
    public final Context context;
    public final t70 executor;

    public rc1(Context context, t70 executor) {
        this.context = context;
        this.executor = executor;
    }
}
