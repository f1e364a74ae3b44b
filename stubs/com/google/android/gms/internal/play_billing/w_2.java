// Stand-in for Play Billing's internal logger (minified play_billing.w_2): f = log a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class w_2 {
    public static void f(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
