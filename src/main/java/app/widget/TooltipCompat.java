/*
 * Sets a view's tooltip, using the platform call on API 26 and up and TooltipHandler otherwise.
 */
package app.widget;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

/**
 * Sets a view's tooltip text, falling back to {@link TooltipHandler} below API 26.
 */
public final class TooltipCompat {

    public static void setTooltip(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(tooltipText);
        } else {
            TooltipHandler pending = TooltipHandler.pendingHandler;
            // A pending handler for this same view is dropped before the new text is applied.
            if (pending != null && pending.anchor == view) {
                TooltipHandler.setPendingHandler(null);
            }
            // Empty or null text removes the tooltip: a visible one for this view is hidden and
            // its long-click and hover hooks are cleared.
            if (TextUtils.isEmpty(tooltipText)) {
                TooltipHandler active = TooltipHandler.activeHandler;
                if (active != null && active.anchor == view) {
                    active.hide();
                }
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
                return;
            }
            new TooltipHandler(view, tooltipText);
        }
    }
}
