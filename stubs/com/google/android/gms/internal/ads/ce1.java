// Stand-in for a Google Mobile Ads internal (minified ce1): a signal source (x91, rc1 or df1) with a timeout in ms.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class ce1 {
    public final Object source;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    public ce1(Object source, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }
}
