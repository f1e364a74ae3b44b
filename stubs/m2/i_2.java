// Stand-in for Play Billing's ProductDetails (minified m2.i_2): f = name, i = subscription offer details.
// Only tests build these, to register them through c_2.registerProductDetails.
package m2;

import java.util.List;

public final class i_2 {
    public final String f;
    public final List i;

    public i_2(String name, List offerDetails) {
        this.f = name;
        this.i = offerDetails;
    }

    // SubscriptionOfferDetails: a = offer token, b = pricing phases.
    public static final class d_2 {
        public final String a;
        public final c_2 b;

        public d_2(String offerToken, c_2 pricingPhases) {
            this.a = offerToken;
            this.b = pricingPhases;
        }
    }

    // PricingPhases: a = pricing phase list.
    public static final class c_2 {
        public final List a;

        public c_2(List pricingPhaseList) {
            this.a = pricingPhaseList;
        }
    }

    // PricingPhase: a = formatted price, b = billing period (e.g. "P1M"), c = recurrence mode.
    public static final class b_2 {
        public final String a;
        public final String b;
        public final int c;

        public b_2(String formattedPrice, String billingPeriod, int recurrenceMode) {
            this.a = formattedPrice;
            this.b = billingPeriod;
            this.c = recurrenceMode;
        }
    }
}
