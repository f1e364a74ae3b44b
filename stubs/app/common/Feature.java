// Stand-in for Play services' com.google.android.gms.common.Feature (an array element type only).
package app.common;

public final class Feature {
}
