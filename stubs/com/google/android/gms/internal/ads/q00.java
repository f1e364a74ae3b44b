// Stand-in for a Google Mobile Ads internal (minified q00): the remote mediation listener: v4 = loaded, o = failed with a
// message, t = failed with an error.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface q00 {
    void v4(c00 ad) throws RemoteException;

    void o(String message) throws RemoteException;

    void t(Object error) throws RemoteException;
}
