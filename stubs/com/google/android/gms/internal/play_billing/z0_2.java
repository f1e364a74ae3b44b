// Stand-in for Play Billing's internal message builder (minified play_billing.z0_2, a
// GeneratedMessageLite.Builder): k = the message being built, h() = copyOnWrite, c() = build.
package com.google.android.gms.internal.play_billing;

public final class z0_2 {
    public Object k;

    z0_2(Object message) {
        this.k = message;
    }

    public void h() {
    }

    public Object c() {
        return k;
    }
}
