// Stand-in for Google Mobile Ads' AdListener (minified f4.d_2): a=onAdClosed, b=onAdFailedToLoad,
// c=onAdImpression, d=onAdLoaded. Every callback does nothing unless a subclass overrides it.
package f4;

public abstract class d_2 {

    public void a() {
    }

    public void b(j_2 loadAdError) {
    }

    public void c() {
    }

    public void d() {
    }
}
