// Stand-in for a Google Mobile Ads internal (minified sc1): a module holding the Context provider (a, a zc0).
package com.google.android.gms.internal.ads;

public class sc1 {
    public Object a;
}
