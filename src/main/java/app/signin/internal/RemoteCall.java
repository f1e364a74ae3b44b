/*
 * Single-method call shape: runs against an Api.Client, reports through the completer, and may
 * throw RemoteException.
 */
package app.signin.internal;

import android.os.RemoteException;

import app.api.Api;
import app.tasks.ResultCompleter;

public interface RemoteCall<T, U> {
    void accept(Api.Client client, ResultCompleter completer) throws RemoteException;
}
