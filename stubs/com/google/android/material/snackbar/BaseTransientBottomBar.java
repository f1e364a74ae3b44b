// Stand-in for Material's com.google.android.material.snackbar.BaseTransientBottomBar: a plain bar
// view at the bottom of its parent that slides in and out. It runs the first commit's copies of the
// library's inner classes (app/snackbar/*, f_2) where the library runs them. Minified members the
// files use: a() = dismiss, b(int) = dispatchDismiss, c() = onViewHidden, d() = onViewShown,
// f() = updateMargins, d = contentViewCallback (the SnackbarContentLayout), h/i/j = the
// bottom/left/right window insets.
package com.google.android.material.snackbar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import app.snackbar.SnackbarAccessibilityDelegate;
import app.snackbar.SnackbarHideAnimListener;
import app.snackbar.SnackbarInsetsListener;
import app.snackbar.SnackbarShowAnimListener;
import app.viewsupport.InsetsCompat;

public class BaseTransientBottomBar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    static final Handler handler = new Handler(Looper.getMainLooper());
    private static final int ANIMATION_DURATION = 250;

    final FrameLayout targetParent;
    final Context context;
    final FrameLayout view;
    public final View d;
    int duration;
    public int h;
    public int i;
    public int j;
    private boolean shown;
    private boolean hiding;
    // A bar that times out is dismissed with DISMISS_EVENT_TIMEOUT (2).
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            b(2);
        }
    };

    protected BaseTransientBottomBar(FrameLayout parent, View content) {
        targetParent = parent;
        context = parent.getContext();
        d = content;
        view = new FrameLayout(context);
        view.setBackgroundColor(0xFF323232);
        view.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setAccessibilityDelegate(new SnackbarAccessibilityDelegate(this).bridge);
        final SnackbarInsetsListener insetsListener = new SnackbarInsetsListener(this);
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                return insetsListener.onApplyInsets(v, new InsetsCompat(insets)).insets;
            }
        });
        view.addOnAttachStateChangeListener(new f_2(this));
    }

    public boolean isShown() {
        return shown;
    }

    public void show() {
        if (shown) {
            return;
        }
        shown = true;
        hiding = false;
        if (view.getParent() == null) {
            targetParent.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // The slide starts once the bar has its height.
        if (view.isLaidOut()) {
            animateViewIn();
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int btm, int ol, int ot, int or, int ob) {
                    view.removeOnLayoutChangeListener(this);
                    animateViewIn();
                }
            });
        }
    }

    private void animateViewIn() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getHeight(), 0f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addListener(new SnackbarShowAnimListener(this));
        animator.start();
    }

    /** dismiss(): DISMISS_EVENT_MANUAL (3). */
    public void a() {
        b(3);
    }

    /** dispatchDismiss(event): slides the bar out, then onViewHidden. */
    public void b(int event) {
        if (!shown || hiding) {
            return;
        }
        hiding = true;
        handler.removeCallbacks(timeout);
        if (!view.isAttachedToWindow()) {
            c();
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), view.getHeight());
        animator.setDuration(ANIMATION_DURATION);
        animator.addListener(new SnackbarHideAnimListener(this, event));
        animator.start();
    }

    /** onViewHidden(): takes the bar off its parent. */
    public void c() {
        shown = false;
        hiding = false;
        handler.removeCallbacks(timeout);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    /** onViewShown(): starts the timeout unless the bar stays until dismissed. */
    public void d() {
        if (duration == LENGTH_INDEFINITE) {
            return;
        }
        long millis = duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration;
        handler.postDelayed(timeout, millis);
    }

    /** updateMargins(): keeps the bar clear of the system bars. */
    public void f() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = h;
        params.leftMargin = i;
        params.rightMargin = j;
        view.requestLayout();
    }
}
