/*
 * On any call to a, whatever billingResult holds, queries product "1pb" of type "subs" through
 * backgroundTaskB.g, the same object and product that AdsPlanQueryTask uses. The anonymous
 * callback builds parameters from each delivered product details object and its first element's
 * token a. It wraps them in a one-item list inside a new m2.f_2 and passes that, with the
 * activity, to backgroundTaskB.f. b is empty.
 */
package com.pritetix.browser;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class Plan1ProductsListener implements m2.e_2 {
    public final BrowserActivity activity;

    public Plan1ProductsListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult) {
        m2.m_2.a_2 paramsBuilder = new m2.m_2.a_2();
        m2.m_2.b_2.a_2 productBuilder = new m2.m_2.b_2.a_2();
        productBuilder.a = "1pb";
        productBuilder.b = "subs";
        m2.m_2.b_2 product = productBuilder.a();
        paramsBuilder.a(ImmutableList.of(product));
        m2.m_2 queryParams = new m2.m_2(paramsBuilder);
        activity.backgroundTaskB.g(queryParams, new m2.j_2() {
            @Override
            public final void a(ArrayList detailsList) {
                Iterator it = detailsList.iterator();
                while (it.hasNext()) {
                    m2.i_2 productDetails = (m2.i_2) it.next();
                    // productDetails.i must be non-empty, or get(0) throws and later items are
                    // skipped.
                    String offerToken = ((m2.i_2.d_2) productDetails.i.get(0)).a;

                    m2.f_2.b_2.a_2 productDetailsParamsBuilder = new m2.f_2.b_2.a_2();
                    productDetailsParamsBuilder.c(productDetails);
                    productDetailsParamsBuilder.b(offerToken);
                    m2.f_2.b_2 productDetailsParams = productDetailsParamsBuilder.a();

                    ImmutableList productDetailsParamsList = ImmutableList.of(productDetailsParams);
                    m2.f_2.a_2 billingFlowParamsBuilder = m2.f_2.a();
                    // The immutable one-item list is copied into a new ArrayList before being
                    // stored in the builder's field a.
                    billingFlowParamsBuilder.a = new ArrayList(productDetailsParamsList);
                    m2.f_2 billingFlowParams = billingFlowParamsBuilder.a();

                    // f is called once for every item in detailsList.
                    activity.backgroundTaskB.f(activity, billingFlowParams);
                }
            }

        });
    }

    @Override
    public final void b() {

    }
}
