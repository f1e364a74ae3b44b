// Stand-in for Google Mobile Ads' AdLoader and AdLoader.Builder under the app's names: an
// f4.e_2 and its builder, so loadAd reports "No fill." to the AdListener like f4.e_2.a does.
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader extends f4.e_2 {

    public AdLoader(AdLoaderBuilder builder) {
        super(builder);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public static class AdLoaderBuilder extends f4.e_2.a_2 {

        public AdLoaderBuilder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public AdLoaderBuilder forNativeAd(NativeAd.c_2 nativeAdLoadedListener) {
            b(nativeAdLoadedListener);
            return this;
        }

        public AdLoaderBuilder withAdListener(AdListener adListener) {
            c(adListener);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
