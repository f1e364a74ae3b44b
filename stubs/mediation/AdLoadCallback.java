// Stand-in for Google Mobile Ads' MediationAdLoadCallback: onSuccess gives back the ad's callback,
// onFailure takes the adapter's error.
package mediation;

import advertising.AdLoadError;

public interface AdLoadCallback {
    Object onSuccess(Object loadedAd);

    void onFailure(AdLoadError error);
}
