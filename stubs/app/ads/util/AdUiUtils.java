// Stand-in for Google Mobile Ads' UI handler (ADMOB_UI_HANDLER), on the main looper.
package app.ads.util;

import android.os.Handler;
import android.os.Looper;

public final class AdUiUtils {
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());
}
