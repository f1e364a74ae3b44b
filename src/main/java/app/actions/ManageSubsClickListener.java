package app.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pritetix.browser.BrowserActivity;

/**
 * The subscription panel's manage button: opens the store's subscription page for this app.
 */
public final class ManageSubsClickListener implements View.OnClickListener {
    public final PanelHostWrapper host;

    public ManageSubsClickListener(PanelHostWrapper panelHostWrapper) {
        host = panelHostWrapper;
    }

    @Override
    public final void onClick(View v) {
        BrowserActivity act = host.activity;
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + act.getPackageName());
        act.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
