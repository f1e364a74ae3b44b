// Stand-in for a Google Mobile Ads internal (minified ol0): a module holding the application Context (a).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ol0 {
    public Context a;
}
