// Stand-in for Google Mobile Ads' internal ad request parcel (held by app.ads.PendingRequest); no member
// of it is used.
package request;

public class AdRequest {
}
