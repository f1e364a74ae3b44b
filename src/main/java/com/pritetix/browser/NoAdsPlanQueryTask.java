/*
 * Runs on the executor that NoAdsBillingListener starts. It builds query parameters for a single
 * product with id "11pb" and type "subs" and passes them, with a new NoAdsPlanDetailsCallback
 * holding this task, to backgroundTaskA.g.
 */
package com.pritetix.browser;

import com.google.common.collect.ImmutableList;

public final class NoAdsPlanQueryTask implements Runnable {
    public final NoAdsBillingListener listener;

    public NoAdsPlanQueryTask(NoAdsBillingListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        m2.m_2.a_2 paramsBuilder = new m2.m_2.a_2();
        m2.m_2.b_2.a_2 productBuilder = new m2.m_2.b_2.a_2();
        productBuilder.a = "11pb";
        productBuilder.b = "subs";
        m2.m_2.b_2 product = productBuilder.a();
        paramsBuilder.a(ImmutableList.of(product));
        m2.m_2 queryParams = new m2.m_2(paramsBuilder);
        listener.activity.backgroundTaskA.g(queryParams, new NoAdsPlanDetailsCallback(this));
    }
}
