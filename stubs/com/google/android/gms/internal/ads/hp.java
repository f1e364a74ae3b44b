// Stand-in for a Google Mobile Ads internal (minified hp): a feature flag key with its default value (a), read through
// settings.AdsSettings.instance.flags.a(key).
package com.google.android.gms.internal.ads;

public class hp {
    // Integer flags (timeouts and delays in ms)
    public static final hp Kb = new hp(0);
    public static final hp Bb = new hp(0);
    public static final hp sb = new hp(0);
    public static final hp c = new hp(0);
    // Boolean flags
    public static final hp T6 = new hp(false);
    public static final hp c7 = new hp(false);
    public static final hp e7 = new hp(false);

    public final Object a;

    public hp(Object defaultValue) {
        this.a = defaultValue;
    }
}
