// Stand-in for a Google Mobile Ads internal (minified ur): a native-ad click and signal interface.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface ur {
    void c();

    void h(MotionEvent event);

    JSONObject a_6();

    JSONObject b_5();
}
