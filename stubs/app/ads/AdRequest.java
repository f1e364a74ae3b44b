// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder under the app's names: an
// f4.f_2 built from an f4.f_2.a_2.
package app.ads;

public class AdRequest extends f4.f_2 {

    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f4.f_2.a_2 {

        public Builder() {
        }
    }
}
