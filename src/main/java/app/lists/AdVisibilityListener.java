/*
 * Overrides b and d from f4.d_2 to change one settings row's views: b, given an f4.j_2, hides the
 * top divider and the ad container; d shows the ad template and container and hides the label.
 */
package app.lists;

import android.view.View;

public final class AdVisibilityListener extends f4.d_2 {
    public final SettingsAdapter.SettingsViewHolder holder;

    public AdVisibilityListener(SettingsAdapter.SettingsViewHolder settingsViewHolder) {
        this.holder = settingsViewHolder;
    }

    @Override
    public final void b(f4.j_2 loadAdError) {
        this.holder.dividerTop.setVisibility(View.GONE);
        this.holder.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        this.holder.adTemplate.setVisibility(View.VISIBLE);
        this.holder.adContainer.setVisibility(View.VISIBLE);
        this.holder.labelView.setVisibility(View.GONE);
    }
}
