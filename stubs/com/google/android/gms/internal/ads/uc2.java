// Stand-in for a Google Mobile Ads internal (minified uc2): protobuf-lite's GeneratedMessageLite.Builder: k() = copyOnWrite,
// field k = the message being built, i() = build().
package com.google.android.gms.internal.ads;

public class uc2 {
    public Object k;

    public uc2(Object message) {
        this.k = message;
    }

    public void k() {
    }

    public Object i() {
        return k;
    }
}
