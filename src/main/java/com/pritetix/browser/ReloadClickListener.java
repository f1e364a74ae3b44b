/*
 * Click handler that reloads the current page: it shows the web view and captureLayout, hides
 * webLayout and errorLayout, and passes 0, 0 to overridePendingTransition so no transition
 * animation is used.
 */
package com.pritetix.browser;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {

    public final SubscriptionWebClient webClient;

    public ReloadClickListener(SubscriptionWebClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void onClick(View v) {
        BrowserActivity activity = webClient.activity;
        activity.webView.setVisibility(View.VISIBLE);
        activity.webLayout.setVisibility(View.INVISIBLE);
        activity.webView.reload();
        activity.overridePendingTransition(0, 0);
        activity.errorLayout.setVisibility(View.INVISIBLE);
        activity.captureLayout.setVisibility(View.VISIBLE);
    }
}
