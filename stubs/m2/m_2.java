// Stand-in for Play Billing's QueryProductDetailsParams (minified m2.m_2); new m_2(builder) = build().
package m2;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    final List productList;

    public m_2(a_2 builder) {
        this.productList = new ArrayList(builder.productList);
    }

    // QueryProductDetailsParams.Builder: a = setProductList.
    public static final class a_2 {
        List productList = new ArrayList();

        public a_2 a(List productList) {
            this.productList = productList;
            return this;
        }
    }

    // QueryProductDetailsParams.Product: a = product id, b = product type.
    public static final class b_2 {
        public final String a;
        public final String b;

        private b_2(String productId, String productType) {
            this.a = productId;
            this.b = productType;
        }

        // Product.Builder: fields a (product id) and b (product type), a() = build().
        public static final class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                return new b_2(a, b);
            }
        }
    }
}
