// Stand-in for Google Mobile Ads' banner AdView: an empty FrameLayout that shows nothing.
// a(request) = loadAd(AdRequest); no ad is ever served and nobody sets an AdListener on a banner,
// so the slot simply stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(f4.f_2 request) {
    }
}
