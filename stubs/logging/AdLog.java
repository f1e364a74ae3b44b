// Stand-in for Google Mobile Ads' client log as the mediation code uses it.
package logging;

import android.util.Log;

public final class AdLog {

    public static void log(String message) {
        Log.w("Ads", message);
    }

    public static void logException(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
