// Stand-in for a Google Mobile Ads internal (minified ib0): the ad WebView. r sends a JavaScript event; V() gives its view
// client, whose q holds the page-loaded listener.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class ib0 {
    public final Client client = new Client();

    public void r(String event, JSONObject data) {
    }

    public Client V() {
        return client;
    }

    public static class Client {
        public Object q;
    }
}
