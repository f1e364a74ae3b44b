// Stand-in for Google Mobile Ads' AdLoader (minified f4.e_2) and its Builder (e_2.a_2:
// b=forNativeAd, c=withAdListener, a=build). No ad is ever served: a(request) (loadAd) reports
// "No fill." to the builder's AdListener on the main looper.
package f4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class e_2 {

    // AdRequest.ERROR_CODE_NO_FILL
    private static final int ERROR_CODE_NO_FILL = 3;

    public final d_2 listener;

    public e_2(a_2 builder) {
        this.listener = builder.listener;
    }

    public void a(f_2 request) {
        final d_2 target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.b(new j_2(ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public static class a_2 {
        d_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        // No ad is delivered, so the native ad listener is never called and not kept.
        public a_2 b(NativeAd.c_2 nativeAdLoadedListener) {
            return this;
        }

        public a_2 c(d_2 adListener) {
            this.listener = adListener;
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
