// Stand-in for Google Mobile Ads' page-loaded listener slot of the ad WebView, wrapping a qx.
package app.compat;

import com.google.android.gms.internal.ads.qx;

public class DispatchListener {
    public final int kind;
    public final qx listener;

    public DispatchListener(int kind, qx listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
