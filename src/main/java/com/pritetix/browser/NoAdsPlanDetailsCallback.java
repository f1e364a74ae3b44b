package com.pritetix.browser;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Fills currentTitle, currentUrl, lastError and lastQuery from the query results for
 * NoAdsBillingListener to show. When several results arrive, the last one overwrites the rest.
 */
public final class NoAdsPlanDetailsCallback implements m2.j_2 {
    public final NoAdsPlanQueryTask queryTask;

    public NoAdsPlanDetailsCallback(NoAdsPlanQueryTask queryTask) {
        this.queryTask = queryTask;
    }

    @Override
    public final void a(ArrayList detailsList) {
        Iterator it = detailsList.iterator();
        while (it.hasNext()) {
            m2.i_2 productDetails = (m2.i_2) it.next();
            String offerToken = ((m2.i_2.d_2) productDetails.i.get(0)).a;

            m2.f_2.b_2.a_2 productDetailsParamsBuilder = new m2.f_2.b_2.a_2();
            productDetailsParamsBuilder.c(productDetails);
            productDetailsParamsBuilder.b(offerToken);
            m2.f_2.b_2 productDetailsParams = productDetailsParamsBuilder.a();

            ImmutableList.of(productDetailsParams);
            queryTask.listener.activity.currentTitle = productDetails.f;
            // The first entry of b.a gives the first price line. That entry must exist, as must
            // the first entry of i.
            String pymCh = ((m2.i_2.b_2) ((m2.i_2.d_2) productDetails.i.get(0)).b.a.get(0)).a;
            String betType = ((m2.i_2.b_2) ((m2.i_2.d_2) productDetails.i.get(0)).b.a.get(0)).b;
            int planType = ((m2.i_2.b_2) ((m2.i_2.d_2) productDetails.i.get(0)).b.a.get(0)).c;

            // betType needs at least three characters. For example, "P6M" gives bType "6" and
            // dType "M".
            String bType = betType.substring(1, 2); // number of units, e.g. "1"
            String dType = betType.substring(2, 3); // unit letter, e.g. "M"

            // A period not listed below leaves lastError unchanged, so the previous text carries
            // over.
            if (planType == 2) {
                if (dType.equals("M")) {
                    queryTask.listener.activity.lastError = " For " + bType + " month";
                } else if (dType.equals("Y")) {
                    queryTask.listener.activity.lastError = " For " + bType + " Year";
                } else if (dType.equals("W")) {
                    queryTask.listener.activity.lastError = " For " + bType + " Week";
                } else if (dType.equals("D")) {
                    queryTask.listener.activity.lastError = " For " + bType + " Days";
                }
            } else {
                if (betType.equals("P1M")) {
                    queryTask.listener.activity.lastError = "/month";
                } else if (betType.equals("P6M")) {
                    queryTask.listener.activity.lastError = "/Every 6 Month";
                } else if (betType.equals("P1Y")) {
                    queryTask.listener.activity.lastError = "/Year";
                } else if (betType.equals("P1W")) {
                    queryTask.listener.activity.lastError = "/Week";
                } else if (betType.equals("P3W")) {
                    queryTask.listener.activity.lastError = "Every /3 Week";
                }
            }

            queryTask.listener.activity.currentUrl = pymCh + " ";
            // For example, pymCh "1.99" with "P1M" gives "1.99 /month".
            queryTask.listener.activity.lastQuery = pymCh + " " + queryTask.listener.activity.lastError;
            // Index 0 was handled above. Later entries recognise only P1M, P6M, P1Y and P1W, and
            // each is appended after a newline with no space, e.g. "1.99 /month\n9.99/Year".
            for (int i = 0; i < ((m2.i_2.d_2) productDetails.i.get(0)).b.a.size(); i++) {
                if (i > 0) {
                    String bbetType = ((m2.i_2.b_2) ((m2.i_2.d_2) productDetails.i.get(0)).b.a.get(i)).b;
                    String ppymCh = ((m2.i_2.b_2) ((m2.i_2.d_2) productDetails.i.get(0)).b.a.get(i)).a;
                    if (bbetType.equals("P1M")) {
                        queryTask.listener.activity.lastError = "/month";
                    } else if (bbetType.equals("P6M")) {
                        queryTask.listener.activity.lastError = "/Every 6 Month";
                    } else if (bbetType.equals("P1Y")) {
                        queryTask.listener.activity.lastError = "/Year";
                    } else if (bbetType.equals("P1W")) {
                        queryTask.listener.activity.lastError = "/Week";
                    }
                    String brr = ppymCh;
                    queryTask.listener.activity.lastQuery = queryTask.listener.activity.lastQuery + "\n" + brr + queryTask.listener.activity.lastError;
                }
            }
        }
    }
}
