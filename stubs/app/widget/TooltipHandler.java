// Stand-in for AppCompat's TooltipCompatHandler: shows a view's tooltip text in a small popup on
// long click, or after a short hover, below API 26 (app/widget/TooltipCompat).
package app.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows a tooltip popup on long click or after a hover delay, keeping one pending and one shown
 * handler at a time.
 */
public class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener {
    // The handler waiting for its hover delay, and the one whose tooltip is on screen.
    public static TooltipHandler pendingHandler;
    public static TooltipHandler activeHandler;

    public final View anchor;
    private final CharSequence text;
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };
    private PopupWindow popup;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    public static void setPendingHandler(TooltipHandler handler) {
        if (pendingHandler != null) {
            pendingHandler.anchor.removeCallbacks(pendingHandler.showRunnable);
        }
        pendingHandler = handler;
        if (handler != null) {
            // The delay is a fixed 500 ms, where AppCompat waits the system long-press timeout.
            handler.anchor.postDelayed(handler.showRunnable, 500);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        show();
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE && activeHandler != this) {
            setPendingHandler(this);
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            hide();
        }
        return false;
    }

    void show() {
        if (!anchor.isAttachedToWindow()) {
            return;
        }
        setPendingHandler(null);
        if (activeHandler != null) {
            activeHandler.hide();
        }
        activeHandler = this;
        TextView label = new TextView(anchor.getContext());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xE6616161);
        label.setPadding(16, 8, 16, 8);
        // No hide timer is posted, unlike AppCompat, which hides a tooltip after a timeout; here
        // it stays until hover exit or another tooltip shows.
        popup = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(anchor, 0, 0, Gravity.START);
    }

    public void hide() {
        if (activeHandler == this) {
            activeHandler = null;
            if (popup != null) {
                popup.dismiss();
                popup = null;
            }
        }
        if (pendingHandler == this) {
            setPendingHandler(null);
        }
    }
}
