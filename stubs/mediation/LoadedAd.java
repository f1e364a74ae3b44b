// Stand-in for Google Mobile Ads' mediated ad that an adapter hands to AdLoadCallback.onSuccess.
package mediation;

public interface LoadedAd {
}
