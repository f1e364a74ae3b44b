// Stand-in for Google Mobile Ads' AdListener under the app's name: an f4.d_2 whose minified
// callbacks b and d call onAdFailedToLoad and onAdLoaded.
package app.ads;

public abstract class AdListener extends f4.d_2 {

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }

    @Override
    public void b(f4.j_2 loadAdError) {
        onAdFailedToLoad(loadAdError);
    }

    @Override
    public void d() {
        onAdLoaded();
    }
}
