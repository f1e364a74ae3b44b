// Stand-in for Google Mobile Ads' feature flag registry; flags.a(key) gives the key's default value.
// app.ads.client.AdsConfig is the same registry under another name.
package settings;

import com.google.android.gms.internal.ads.hp;

public class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final Flags flags = new Flags();

    public static class Flags {

        public Object a(hp key) {
            return key.a;
        }
    }
}
