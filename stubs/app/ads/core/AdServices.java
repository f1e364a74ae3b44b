// Stand-in for Google Mobile Ads' service locator: clock and errorReporter (which logs what it is
// given).
package app.ads.core;

import android.util.Log;

public class AdServices {
    public static final AdServices instance = new AdServices();

    public final Object clock = new Object();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {

        public void logError(String where, Throwable cause) {
            Log.e("Ads", where, cause);
        }

        public void logException(String where, Throwable cause) {
            Log.e("Ads", where, cause);
        }
    }
}
