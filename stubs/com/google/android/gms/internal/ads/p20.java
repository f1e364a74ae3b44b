// Stand-in for a Google Mobile Ads internal (minified p20): the remote callback for updated click URLs, g2 = success,
// o = failure.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface p20 {
    void g2(List uris) throws RemoteException;

    void o(String message) throws RemoteException;
}
