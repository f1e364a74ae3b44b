// Stand-in for Material's com.google.android.material.snackbar.Snackbar: make, setAction, show and
// dismiss. The action goes through app/snackbar/SnackbarActionClickListener (Snackbar$1), which R8
// typed to the app's only action listener, DownloadBarClick.
package com.google.android.material.snackbar;

import android.view.View;
import android.widget.FrameLayout;

import app.actions.DownloadBarClick;
import app.snackbar.SnackbarActionClickListener;

public class Snackbar extends BaseTransientBottomBar {

    private Snackbar(FrameLayout parent, SnackbarContentLayout content) {
        super(parent, content);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        FrameLayout parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.j.setText(text);
        Snackbar snackbar = new Snackbar(parent, content);
        snackbar.duration = duration;
        return snackbar;
    }

    // The window's content frame, else the outermost FrameLayout above the view.
    private static FrameLayout findSuitableParent(View view) {
        FrameLayout fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (FrameLayout) view;
                }
                fallback = (FrameLayout) view;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return fallback;
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        SnackbarContentLayout content = (SnackbarContentLayout) d;
        content.k.setText(text);
        content.k.setVisibility(View.VISIBLE);
        content.k.setOnClickListener(new SnackbarActionClickListener(this, (DownloadBarClick) listener));
        return this;
    }

    /** The download bar's own dismiss (DownloadBarClick calls it through downloadBar). */
    public void b() {
        a();
    }
}
