// Stand-in for Google Mobile Ads' internal worker on a Context, a ww0 and the background executor
// (built by ServiceFactory kind 0).
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.t70;
import com.google.android.gms.internal.ads.ww0;

public class ContextWorker {
    public final Context context;
    public final ww0 source;
    public final t70 executor;

    public ContextWorker(Context context, ww0 source, t70 executor) {
        this.context = context;
        this.source = source;
        this.executor = executor;
    }
}
