// Stand-in for a Google Mobile Ads internal (minified tx): the delayed load check of the engine; it does nothing here.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class tx implements Runnable {
    public tx(long startMillis, nx engine, wx callback, xx factory, ArrayList list) {
    }

    @Override
    public void run() {
    }
}
