// Stand-in for a Google Mobile Ads internal (minified m0_2); l() is an action with nothing to do here.
package com.google.android.gms.internal.ads;

public class m0_2 {

    public void l() {
    }
}
