// Stand-in for Google Mobile Ads' SDK version info parcel (xx.d); no member of it is used.
package app.ads.base;

public class SdkVersionInfo {
}
