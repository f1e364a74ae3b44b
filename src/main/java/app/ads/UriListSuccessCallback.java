/*
 * Handles the same success and failure cases as UriListIteratorCallback, but keeps no counter. f
 * hands the list to the listener, then, if the parent's forceAppend or this appendAll is set,
 * records each URI, testing it against matchFirst and matchSecond rather than the alternate
 * fields.
 */
package app.ads;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.p20;
import com.google.android.gms.internal.ads.vz1;
import com.google.android.gms.internal.ads.xm1;

import java.util.ArrayList;
import java.util.Iterator;

import logging.Logger;
import settings.AdsSettings;

public final class UriListSuccessCallback implements vz1 {
    public final AdsUriHandler parent;
    public final p20 listener;
    public final boolean appendAll;

    public UriListSuccessCallback(AdsUriHandler parent, p20 listener, boolean appendAll) {
        this.listener = listener;
        this.appendAll = appendAll;
        this.parent = parent;
    }

    @Override
    public final void f(Object obj) {
        AdsUriHandler handler = this.parent;
        // The cast requires an ArrayList, so any other List type throws ClassCastException here.
        ArrayList uris = (ArrayList)obj;

        try {
            // The listener is notified first, so a RemoteException from g2 skips all recording.
            this.listener.g2(uris);
            if (handler.forceAppend || this.appendAll) {
                Iterator iterator = uris.iterator();

                while(true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Uri uri = (Uri)iterator.next();
                    boolean isDst = AdsUriHandler.matchesPattern(uri, handler.matchFirst, handler.matchSecond);
                    xm1 red = handler.recorder;
                    if (isDst) {
                        // A match is recorded as the URI that appendParam builds with clickParam
                        // and "1". A non-match is recorded unchanged, and only when the T6 setting
                        // is true.
                        red.a(AdsUriHandler.appendParam(uri, handler.clickParam, "1").toString(), null);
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
            this.listener.o("Internal error: " + throwable.getMessage());
        } catch (RemoteException e) {
            Logger.e("", e);
        }

    }
}
