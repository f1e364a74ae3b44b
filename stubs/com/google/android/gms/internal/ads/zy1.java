// Stand-in for a Google Mobile Ads internal (minified zy1): the SDK's listening executor; U(Callable) = submit.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface zy1 extends Executor {
    Object U(Callable task);
}
