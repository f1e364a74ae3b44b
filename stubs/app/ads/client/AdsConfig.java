// Stand-in for Google Mobile Ads' feature flag registry under a second name: it is
// settings.AdsSettings, so AdsConfig.instance is AdsSettings.instance.
package app.ads.client;

import settings.AdsSettings;

public class AdsConfig extends AdsSettings {
}
