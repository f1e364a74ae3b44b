/*
 * Adds a dismiss action to a snackbar's accessibility node and handles it.
 * onInitializeAccessibilityNodeInfo lets the platform delegate fill the node first, then adds
 * ACTION_DISMISS and marks the node dismissable. performAccessibilityAction sends that one action
 * to bar.a() and reports it handled, and passes every other action to the base class.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.accessibility.NodeInfoWrapper;
import app.viewsupport.AccessibilityDelegateBase;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateBase {
    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        nodeInfo.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
        nodeInfo.info.setDismissable(true);
    }

    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        if (i == AccessibilityNodeInfo.ACTION_DISMISS) {
            this.bar.a();
            return true;
        }
        return super.performAccessibilityAction(view, i, bundle);
    }
}
