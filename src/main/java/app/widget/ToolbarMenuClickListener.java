package app.widget;

import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

import menu.ActionMenuItem;

/**
 * {@link View.OnClickListener} that reports a click to the wrapper's window callback as a
 * selection of its menu item, once the menu has been prepared.
 */
public final class ToolbarMenuClickListener implements View.OnClickListener {
    public final ActionMenuItem menuItem;
    public final ToolbarWidgetWrapper toolbar;

    public ToolbarMenuClickListener(final ToolbarWidgetWrapper toolbar) {
        this.toolbar = toolbar;
        // The item is built once, so it keeps the title the wrapper had at construction.
        menuItem = new ActionMenuItem(toolbar.mToolbar.getContext(), toolbar.mTitle);
    }

    @Override
    public final void onClick(final View v) {
        // Clicks are dropped while there is no window callback or the menu is not yet prepared.
        if (toolbar.mWindowCallback != null && toolbar.mMenuPrepared) {
            toolbar.mWindowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem);
        }
    }
}
