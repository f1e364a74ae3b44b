// Stand-in for a Google Mobile Ads internal (minified jh1): holds n, whose d receives client events (p).
package com.google.android.gms.internal.ads;

import app.ads.client.ClientEvent;

public class jh1 {
    public final Holder n = new Holder();

    public static class Holder {
        public final Sink d = new Sink();
    }

    public static class Sink {

        public void p(ClientEvent event) {
        }
    }
}
