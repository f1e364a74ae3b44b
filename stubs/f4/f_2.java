// Stand-in for Google Mobile Ads' AdRequest (minified f4.f_2) and its Builder (f_2.a_2);
// new f_2(builder) is the inlined builder.build(). A request carries nothing here.
package f4;

public class f_2 {

    public f_2(a_2 builder) {
    }

    public static class a_2 {

        public a_2() {
        }
    }
}
