/*
 * Applies a new q3.a_2 as the holder's TemplateView styles, then passes the t10 given to a into
 * that view through setNativeAd.
 */
package app.lists;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.t10;

public final class NativeAdLoadListener implements NativeAd.c_2 {
    public final SettingsAdapter.SettingsViewHolder holder;

    public NativeAdLoadListener(SettingsAdapter.SettingsViewHolder settingsViewHolder) {
        this.holder = settingsViewHolder;
    }

    @Override
    public final void a(t10 nativeAd) {
        this.holder.adTemplate.setStyles(new q3.a_2());
        this.holder.adTemplate.setNativeAd(nativeAd);
    }
}
