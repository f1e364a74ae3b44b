// Stand-in for a Google Mobile Ads internal (minified xm1): the URL pinger; a(url, extra) would ping the URL. It pings nothing.
package com.google.android.gms.internal.ads;

public class xm1 {

    public void a(String url, Object extra) {
    }
}
