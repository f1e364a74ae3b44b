// Stand-in for Material's BaseTransientBottomBar$6 (minified f_2): the bar view's attach-state
// listener. A bar whose view leaves the window while shown is finished off as hidden
// (app/snackbar/SnackbarDismissRunnable); a = the bar.
package com.google.android.material.snackbar;

import android.view.View;

import app.snackbar.SnackbarDismissRunnable;

public class f_2 implements View.OnAttachStateChangeListener {
    public final BaseTransientBottomBar a;

    public f_2(BaseTransientBottomBar bar) {
        a = bar;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (a.isShown()) {
            BaseTransientBottomBar.handler.post(new SnackbarDismissRunnable(this));
        }
    }
}
