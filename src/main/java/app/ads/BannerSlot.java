package app.ads;

import com.google.android.gms.ads.AdView;

import f4.f_2;

/** Shows a banner slot and starts its request. */
public final class BannerSlot {

    /** Sets the view's visibility and returns a new request builder. */
    public static f_2.a_2 show(AdView adView, int visibility) {
        adView.setVisibility(visibility);
        return new f_2.a_2();
    }
}
