/*
 * Holds the BrowserActivity that the panel-close, switch and radio listeners in this package reach
 * through its activity field.
 */
package app.actions;

import com.pritetix.browser.BrowserActivity;

import app.lists.SettingsAdapter;

public final class PanelHostWrapper implements SettingsAdapter.SettingsItemListener {

    public final BrowserActivity activity;

    public PanelHostWrapper(BrowserActivity act) {
        activity = act;
    }
}
