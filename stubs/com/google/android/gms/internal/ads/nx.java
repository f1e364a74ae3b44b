// Stand-in for a Google Mobile Ads internal (minified nx): the JavaScript engine; j is its ad WebView, K registers a message
// handler (not kept), b(Runnable) runs the task on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.base.SdkVersionInfo;
import app.ads.util.AdUiUtils;

public class nx {
    public final ib0 j = new ib0();

    public nx(Context context, SdkVersionInfo versionInfo) {
    }

    public void K(String path, Object handler) {
    }

    public static void b(Runnable task) {
        AdUiUtils.uiHandler.post(task);
    }
}
