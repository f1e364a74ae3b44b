// Stand-in for Play services' RemoteException-to-Status helper (code 19 = REMOTE_EXCEPTION).
package app.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusUtil {

    public static Status fromException(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
