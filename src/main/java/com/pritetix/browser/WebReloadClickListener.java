/*
 * Reloads the current page when tapped: shows the web view and capture layout, hides the web and
 * error layouts, and suppresses the activity transition animation.
 */
package com.pritetix.browser;

import android.view.View;

public final class WebReloadClickListener implements View.OnClickListener {
    /**
     * The client whose activity owns every view this listener toggles.
     */
    public final WebClient webClient;

    public WebReloadClickListener(WebClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public final void onClick(View view) {
        webClient.activity.webView.setVisibility(View.VISIBLE);
        webClient.activity.webLayout.setVisibility(View.INVISIBLE);
        webClient.activity.webView.reload();
        webClient.activity.overridePendingTransition(0, 0);
        webClient.activity.errorLayout.setVisibility(View.INVISIBLE);
        webClient.activity.captureLayout.setVisibility(View.VISIBLE);
    }
}
