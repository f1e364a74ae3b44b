// Stand-in for a Google Mobile Ads internal (minified zc0): the Context provider; a() gives the Context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zc0 extends ti2 {
    Context a();
}
