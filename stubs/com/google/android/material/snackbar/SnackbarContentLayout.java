// Stand-in for Material's SnackbarContentLayout: a row with the message (j = messageView) and the
// action button (k = actionView, hidden until an action is set).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public final TextView j;
    public final Button k;

    public SnackbarContentLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        j = new TextView(context);
        j.setTextColor(0xDEFFFFFF);
        j.setPadding(pad, pad * 7 / 8, pad, pad * 7 / 8);
        addView(j, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        k = new Button(context);
        k.setTextColor(0xFF80CBC4);
        k.setBackgroundColor(0x00000000);
        k.setVisibility(View.GONE);
        addView(k, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
