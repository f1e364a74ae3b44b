/*
 * Listener for an animation on a snackbar bar. At start it sets the content layout's j view to
 * transparent and fades it to full opacity over 180 ms after a 70 ms delay, so it is fully shown
 * 250 ms after the start; k gets the same fade only when visible. At end it calls bar.d().
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarShowAnimListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarShowAnimListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) this.bar.d;
        contentLayout.j.setAlpha(0.0f);
        long j = 180;
        long j2 = 70;
        contentLayout.j.animate().alpha(1.0f).setDuration(j).setStartDelay(j2).start();
        // 0 is View.VISIBLE, so a hidden or gone k keeps its current alpha.
        if (contentLayout.k.getVisibility() == 0) {
            contentLayout.k.setAlpha(0.0f);
            contentLayout.k.animate().alpha(1.0f).setDuration(j).setStartDelay(j2).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.d();
    }
}
