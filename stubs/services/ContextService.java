// Stand-in for Google Mobile Ads' internal service on a Context and a b60 (built by
// ServiceFactory kind 4).
package services;

import android.content.Context;

import com.google.android.gms.internal.ads.b60;

public class ContextService {
    public final Context context;
    public final b60 source;

    public ContextService(Context context, b60 source) {
        this.context = context;
        this.source = source;
    }
}
