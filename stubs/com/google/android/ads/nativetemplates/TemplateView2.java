// Stand-in for the project's variant of the native templates' TemplateView (TemplateView2):
// a TemplateView, showing nothing.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;

public class TemplateView2 extends TemplateView {

    public TemplateView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
