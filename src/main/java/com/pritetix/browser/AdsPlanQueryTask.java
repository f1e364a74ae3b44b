/*
 * Runs on the executor that AdsBillingListener starts. It builds query parameters for a single
 * product with id "1pb" and type "subs" and passes them, with a new AdsPlanDetailsCallback holding
 * this task, to backgroundTaskB.g.
 */
package com.pritetix.browser;

import com.google.common.collect.ImmutableList;

public final class AdsPlanQueryTask implements Runnable {
    public final AdsBillingListener listener;

    public AdsPlanQueryTask(AdsBillingListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        m2.m_2.a_2 paramsBuilder = new m2.m_2.a_2();
        m2.m_2.b_2.a_2 productBuilder = new m2.m_2.b_2.a_2();
        productBuilder.a = "1pb";
        productBuilder.b = "subs";
        m2.m_2.b_2 product = productBuilder.a();
        paramsBuilder.a(ImmutableList.of(product));
        m2.m_2 queryParams = new m2.m_2(paramsBuilder);
        listener.activity.backgroundTaskB.g(queryParams, new AdsPlanDetailsCallback(this));
    }
}
