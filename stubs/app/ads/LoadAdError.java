// Stand-in for Google Mobile Ads' LoadAdError under the app's name; f4.j_2 (the minified name)
// extends it, so an error an f4.e_2 loader reports reaches app.ads.AdListener as is.
package app.ads;

public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
