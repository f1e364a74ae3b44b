/*
 * Receives either a list of Uri values in f or a Throwable in k. f bumps the parent's counter at
 * most once per list, passes the list to the listener and, when either append switch is on,
 * records each URI through the parent's recorder. k reports the failure text to the listener. Both
 * log a RemoteException from the listener instead of rethrowing it.
 */
package app.ads;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.p20;
import com.google.android.gms.internal.ads.vz1;
import com.google.android.gms.internal.ads.xm1;

import java.util.Iterator;
import java.util.List;

import logging.Logger;
import settings.AdsSettings;

public final class UriListIteratorCallback implements vz1 {
    public final AdsUriHandler parent;
    public final p20 listener;
    public final boolean appendAll;

    public UriListIteratorCallback(AdsUriHandler parent, p20 listener, boolean appendAll) {
        this.listener = listener;
        this.appendAll = appendAll;
        this.parent = parent;
    }

    @Override
    public final void f(Object obj) {
        List uris = (List)obj;

        try {
            Iterator iterator = uris.iterator();

            // Counts the list once if any of its URIs matches the alternate pattern.
            while(true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Uri candidate = (Uri)iterator.next();
                AdsUriHandler handler = this.parent;
                if (AdsUriHandler.matchesPattern(candidate, handler.matchFirstAlt, handler.matchSecondAlt)) {
                    handler.counter.getAndIncrement();
                    // Stopping at the first match means a list holding three matching URIs adds 1,
                    // not 3.
                    break;
                }
            }

            // The counter is updated before the listener sees the list. If g2 throws
            // RemoteException, the recording loop below is skipped.
            this.listener.g2(uris);
            AdsUriHandler owner = this.parent;
            // Either the parent's forceAppendList or this callback's appendAll turns recording on.
            if (owner.forceAppendList || this.appendAll) {
                iterator = uris.iterator();

                while(true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Uri uri = (Uri)iterator.next();
                    boolean isDst = AdsUriHandler.matchesPattern(uri, owner.matchFirstAlt, owner.matchSecondAlt);
                    xm1 red = owner.recorder;
                    if (isDst) {
                        // A match is recorded as the URI that appendParam builds from clickParam
                        // and "1". A non-match is recorded unchanged, and only when the T6 setting
                        // is true.
                        red.a(AdsUriHandler.appendParam(uri, owner.clickParam, "1").toString(), null);
                    } else if ((Boolean)AdsSettings.instance.flags.a(hp.T6)) {
                        red.a(uri.toString(), null);
                    }
                }
            }

        } catch (RemoteException e) {
            Logger.e("", e);
        }
    }

    @Override
    public final void k(Throwable throwable) {
        try {
            // A null message still yields text, "Internal error: null", because string
            // concatenation renders null that way.
            this.listener.o("Internal error: " + throwable.getMessage());
        } catch (RemoteException e) {
            Logger.e("", e);
        }

    }
}
