// Stand-in for Play Billing's BillingFlowParams (minified m2.f_2): a() = newBuilder().
package m2;

import java.util.ArrayList;

public final class f_2 {
    public static a_2 a() {
        return new a_2();
    }

    // BillingFlowParams.Builder: field a = the product details params list, a() = build().
    public static final class a_2 {
        public ArrayList a;

        public f_2 a() {
            return new f_2();
        }
    }

    // BillingFlowParams.ProductDetailsParams.
    public static final class b_2 {
        // ProductDetailsParams.Builder: c = setProductDetails, b = setOfferToken, a = build.
        public static final class a_2 {
            public a_2 c(i_2 productDetails) {
                return this;
            }

            public a_2 b(String offerToken) {
                return this;
            }

            public b_2 a() {
                return new b_2();
            }
        }
    }
}
