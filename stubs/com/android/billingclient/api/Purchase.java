// Stand-in for Play Billing's Purchase. Only tests create purchases, through m2.c_2.addPurchase.
// a() = getOriginalJson(), d() = isAcknowledged().
package com.android.billingclient.api;

public final class Purchase {
    private final String originalJson;
    private final String purchaseToken;
    private volatile boolean acknowledged;

    public Purchase(String productId, String purchaseToken, boolean acknowledged) {
        this.originalJson = "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + purchaseToken + "\"}";
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public String a() {
        return originalJson;
    }

    public boolean d() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    // Set by the client stand-in's acknowledgePurchase.
    public void markAcknowledged() {
        acknowledged = true;
    }
}
