// Stand-in for a Google Mobile Ads internal (minified xx): the JavaScript engine factory: b context, c script path, d SDK version.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.base.SdkVersionInfo;

public class xx {
    public Context b;
    public String c;
    public SdkVersionInfo d;
}
