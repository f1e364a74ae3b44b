// Stand-in for Google Mobile Ads' debug log (verbose).
package app.ads.util;

import android.util.Log;

public final class AdLog {

    public static void verbose(String message) {
        Log.v("Ads", message);
    }
}
