// Stand-in for Google Mobile Ads' internal environment object that c60 is built with; no member of it
// is used.
package util;

public class AdsEnvironment {
}
