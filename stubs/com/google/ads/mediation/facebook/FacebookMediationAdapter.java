// Stand-in for the Meta Audience Network mediation adapter of Google Mobile Ads; only its log
// tag is used.
package com.google.ads.mediation.facebook;

public class FacebookMediationAdapter {
    public static final String TAG = "FacebookMediationAdapter";
}
