// Stand-in for Google Mobile Ads' LoadAdError (minified f4.j_2). It is the app's
// app.ads.LoadAdError, so one error object reaches both kinds of listener.
package f4;

public class j_2 extends app.ads.LoadAdError {

    public j_2(int code, String message) {
        super(code, message);
    }
}
