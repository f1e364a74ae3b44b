// Stand-in for Play services' GoogleApiManager call base (common.api.internal.zai): one call queued
// on a client connection; type is its call kind (2 = best-effort write, 4 = task call).
package app.signin.internal;

import android.os.DeadObjectException;

import app.common.Feature;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    public abstract void setFailedResult(Status status);

    public abstract void reportException(RuntimeException e);

    public abstract void dispatch(ClientConnection connection) throws DeadObjectException;

    public abstract void track(CallTracker tracker, boolean value);

    public abstract boolean shouldAutoResolve(ClientConnection connection);

    public abstract Feature[] getFeatures(ClientConnection connection);
}
