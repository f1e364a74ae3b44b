// Stand-in for Play Billing's BillingClient (minified m2.c_2, the type of BrowserActivity's billingClient
// and backgroundTaskA/B/C). It connects and reports OK, answers no purchases (unpaid) and no products
// unless a test's own call registered them, and refuses launchBillingFlow as BILLING_UNAVAILABLE.
package m2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class c_2 {
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;

    // Filled only by the test hooks below.
    private static final Map<String, i_2> productDetails = new ConcurrentHashMap<>();
    private static final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    private static int tokenCount;

    public c_2(Context context) {
    }

    // Reports setup OK to the listener on the main thread.
    public void startConnection(final e_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new a_2(OK));
            }
        });
    }

    // queryProductDetailsAsync: answers, on the calling thread, the registered details of the
    // asked product ids.
    public void g(m_2 params, j_2 listener) {
        ArrayList result = new ArrayList();
        for (Object obj : params.productList) {
            i_2 details = productDetails.get(((m_2.b_2) obj).a);
            if (details != null) {
                result.add(details);
            }
        }
        listener.a(result);
    }

    // launchBillingFlow: billing is unavailable here, and nothing changes.
    public a_2 f(Activity activity, f_2 params) {
        return new a_2(BILLING_UNAVAILABLE);
    }

    // queryPurchasesAsync: answers, on the calling thread, the purchases a test added (none otherwise).
    public void h(n_2 params, k_2 listener) {
        listener.a(new ArrayList<>(purchases));
    }

    // Marks the added purchase with this token as acknowledged.
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.markAcknowledged();
            }
        }
        listener.onAcknowledgePurchaseResponse(new a_2(OK));
    }

    // Test hook: product details that later queries for this product id answer.
    public static void registerProductDetails(String productId, i_2 details) {
        productDetails.put(productId, details);
    }

    // Test hook: a purchase that later purchase queries answer.
    public static synchronized Purchase addPurchase(String productId, boolean acknowledged) {
        tokenCount++;
        Purchase purchase = new Purchase(productId, "token-" + tokenCount, acknowledged);
        purchases.add(purchase);
        return purchase;
    }

    // Test hook: forget what the hooks above added.
    public static void reset() {
        productDetails.clear();
        purchases.clear();
    }
}
