// Stand-in for Play Billing's QueryPurchasesParams (minified m2.n_2); new n_2(builder) = build().
package m2;

public final class n_2 {
    public n_2(a_2 builder) {
    }

    // QueryPurchasesParams.Builder: field a = product type ("subs").
    public static final class a_2 {
        public String a;
    }
}
