// Stand-in for Google Mobile Ads' client error log.
package app.ads.base;

import android.util.Log;

public final class ClientLog {

    public static void error(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
