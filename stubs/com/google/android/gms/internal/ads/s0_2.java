// Stand-in for a Google Mobile Ads internal (minified s0_2): Dagger's null check, i(Object) = checkNotNull.
package com.google.android.gms.internal.ads;

public final class s0_2 {

    public static void i(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
