/*
 * Works through each product details object in detailsList, taking price, period and planType from
 * entry 0 of productDetails.i.get(0).b.a. It turns the period into display text and writes the
 * title, the price and a multi-line price list into the activity reached by
 * queryTask.listener.activity. Each later entry of that same list adds one more line to the price
 * list. NoAdsBillingListener's UI runnable reads these same activity fields, so it shows whatever
 * has been written by the time it runs.
 */
package com.pritetix.browser;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Fills noAdsPlanTitle, noAdsPlanPrice, noAdsPlanPeriod and noAdsPlanPrices from the query results
 * for NoAdsBillingListener to show. When several results arrive, the last one overwrites the rest.
 */
public final class NoAdsPlanDetailsCallback implements m2.j_2 {
    /**
     * The only state kept; every write goes to queryTask.listener.activity.
     */
    public final NoAdsPlanQueryTask queryTask;

    public NoAdsPlanDetailsCallback(NoAdsPlanQueryTask queryTask) {
        this.queryTask = queryTask;
    }

    @Override
    public final void a(ArrayList detailsList) {
        Iterator it = detailsList.iterator();
        while (it.hasNext()) {
            m2.i_2 productDetails = (m2.i_2) it.next();
            // productDetails.i, and the b.a list in its first element, must both be non-empty, or
            // get(0) throws and the remaining items in detailsList are not processed.
            String offerToken = ((m2.i_2.d_2) productDetails.i.get(0)).a;

            m2.f_2.b_2.a_2 productDetailsParamsBuilder = new m2.f_2.b_2.a_2();
            productDetailsParamsBuilder.c(productDetails);
            productDetailsParamsBuilder.b(offerToken);
            m2.f_2.b_2 productDetailsParams = productDetailsParamsBuilder.a();

            ImmutableList.of(productDetailsParams);
            queryTask.listener.activity.noAdsPlanTitle = productDetails.f;
            String price = ((m2.i_2.b_2) ((m2.i_2.d_2) productDetails.i.get(0)).b.a.get(0)).a;
            String period = ((m2.i_2.b_2) ((m2.i_2.d_2) productDetails.i.get(0)).b.a.get(0)).b;
            int planType = ((m2.i_2.b_2) ((m2.i_2.d_2) productDetails.i.get(0)).b.a.get(0)).c;

            // period needs at least three characters. For example, "P6M" gives periodCount "6"
            // and periodUnit "M".
            String periodCount = period.substring(1, 2); // number of units, e.g. "1"
            String periodUnit = period.substring(2, 3); // unit letter, e.g. "M"

            // A period not listed below leaves noAdsPlanPeriod unchanged, so the previous text
            // carries over.
            if (planType == 2) {
                // planType 2 reads only the unit letter and uses periodCount, so "P3M" gives " For
                // 3 month". "P12M" gives periodCount "1" and unit "2", which matches no branch.
                if (periodUnit.equals("M")) {
                    queryTask.listener.activity.noAdsPlanPeriod = " For " + periodCount + " month";
                } else if (periodUnit.equals("Y")) {
                    queryTask.listener.activity.noAdsPlanPeriod = " For " + periodCount + " Year";
                } else if (periodUnit.equals("W")) {
                    queryTask.listener.activity.noAdsPlanPeriod = " For " + periodCount + " Week";
                } else if (periodUnit.equals("D")) {
                    queryTask.listener.activity.noAdsPlanPeriod = " For " + periodCount + " Days";
                }
            } else {
                // Any other planType needs the whole period to match, so "P2M" or "P1D" leaves
                // noAdsPlanPeriod as it was.
                if (period.equals("P1M")) {
                    queryTask.listener.activity.noAdsPlanPeriod = "/month";
                } else if (period.equals("P6M")) {
                    queryTask.listener.activity.noAdsPlanPeriod = "/Every 6 Month";
                } else if (period.equals("P1Y")) {
                    queryTask.listener.activity.noAdsPlanPeriod = "/Year";
                } else if (period.equals("P1W")) {
                    queryTask.listener.activity.noAdsPlanPeriod = "/Week";
                } else if (period.equals("P3W")) {
                    queryTask.listener.activity.noAdsPlanPeriod = "Every /3 Week";
                }
            }

            // The trailing space keeps the price apart from the word "instantly" in
            // NoAdsBillingListener's charge text.
            queryTask.listener.activity.noAdsPlanPrice = price + " ";
            // For example, price "1.99" with "P1M" gives "1.99 /month".
            queryTask.listener.activity.noAdsPlanPrices = price + " " + queryTask.listener.activity.noAdsPlanPeriod;
            // Entry 0 was handled above, so only i from 1 adds a line, with price and period
            // joined without a space. For example, entries ("0.99", "P1W", 2) then ("4.99", "P1W")
            // give "0.99  For 1 Week\n4.99/Week".
            for (int i = 0; i < ((m2.i_2.d_2) productDetails.i.get(0)).b.a.size(); i++) {
                if (i > 0) {
                    String nextPeriod = ((m2.i_2.b_2) ((m2.i_2.d_2) productDetails.i.get(0)).b.a.get(i)).b;
                    String nextPrice = ((m2.i_2.b_2) ((m2.i_2.d_2) productDetails.i.get(0)).b.a.get(i)).a;
                    // This chain checks no planType and knows four periods. Any other period
                    // repeats the text left by the previous entry.
                    if (nextPeriod.equals("P1M")) {
                        queryTask.listener.activity.noAdsPlanPeriod = "/month";
                    } else if (nextPeriod.equals("P6M")) {
                        queryTask.listener.activity.noAdsPlanPeriod = "/Every 6 Month";
                    } else if (nextPeriod.equals("P1Y")) {
                        queryTask.listener.activity.noAdsPlanPeriod = "/Year";
                    } else if (nextPeriod.equals("P1W")) {
                        queryTask.listener.activity.noAdsPlanPeriod = "/Week";
                    }
                    queryTask.listener.activity.noAdsPlanPrices = queryTask.listener.activity.noAdsPlanPrices + "\n" + nextPrice + queryTask.listener.activity.noAdsPlanPeriod;
                }
            }
        }
    }
}
