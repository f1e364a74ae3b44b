/*
 * Listener for an animation on a snackbar bar. At start it sets the content layout's j view to
 * full opacity and fades it to 0 over 180 ms with no delay, doing the same to k only when k is
 * visible; at end it calls bar.c().
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarHideAnimListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarHideAnimListener(BaseTransientBottomBar bar, int i) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) this.bar.d;
        // Alpha is set to 1 first so the fade starts from full opacity even if an earlier
        // animation left it lower.
        contentLayout.j.setAlpha(1.0f);
        long j = 180;
        long j2 = 0;
        contentLayout.j.animate().alpha(0.0f).setDuration(j).setStartDelay(j2).start();
        // 0 is View.VISIBLE, so a hidden or gone k is left untouched.
        if (contentLayout.k.getVisibility() == 0) {
            contentLayout.k.setAlpha(1.0f);
            contentLayout.k.animate().alpha(0.0f).setDuration(j).setStartDelay(j2).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.c();
    }
}
