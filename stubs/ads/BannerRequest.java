// Stand-in for Google Mobile Ads' AdRequest under the name the bookmarks screen uses: an f4.f_2
// built from an f4.f_2.a_2, so AdView.a accepts it.
package ads;

public class BannerRequest extends f4.f_2 {

    public BannerRequest(f4.f_2.a_2 builder) {
        super(builder);
    }
}
