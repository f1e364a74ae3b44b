// Stand-in for the native templates' TemplateView: an empty FrameLayout that shows nothing.
// setStyles and setNativeAd accept their arguments and draw nothing.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(q3.a_2 styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
