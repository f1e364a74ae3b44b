package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdView;

import f4.f_2;

/** App helper that minification moved here (not ad code): shows a banner slot and starts its request. */
public final class t1_2 {

    /** Sets the view's visibility and returns a new request builder. */
    public static f_2.a_2 a(AdView adView, int visibility) {
        adView.setVisibility(visibility);
        return new f_2.a_2();
    }
}
