// Stand-in for a Google Mobile Ads internal (minified ak0): a module holding a (read by a(Object), which makes the lj1).
package com.google.android.gms.internal.ads;

public class ak0 {
    public Object a;

    public static lj1 a(Object source) {
        return new lj1();
    }
}
