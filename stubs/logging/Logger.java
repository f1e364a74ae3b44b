// Stand-in for Google Mobile Ads' client log (e = error).
package logging;

import android.util.Log;

public final class Logger {

    public static void e(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
