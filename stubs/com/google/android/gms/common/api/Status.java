// Stand-in for Play services' com.google.android.gms.common.api.Status: a status code, a message
// and, when the failure can be resolved by the user, a PendingIntent (minified l = mPendingIntent).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int code;
    public final String message;
    public final PendingIntent l;

    public Status(int code, String message) {
        this(code, message, null);
    }

    public Status(int code, String message, PendingIntent resolution) {
        this.code = code;
        this.message = message;
        this.l = resolution;
    }
}
