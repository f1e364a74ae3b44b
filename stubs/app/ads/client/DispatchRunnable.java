// Stand-in for Google Mobile Ads' task that loads an HTML wrapper into the JavaScript engine;
// it does nothing here.
package app.ads.client;

import com.google.android.gms.internal.ads.nx;

public class DispatchRunnable implements Runnable {
    public final int kind;
    public final nx engine;
    public final String path;

    public DispatchRunnable(int kind, nx engine, String path) {
        this.kind = kind;
        this.engine = engine;
        this.path = path;
    }

    @Override
    public void run() {
    }
}
