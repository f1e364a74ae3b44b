// Stand-in for Play Billing's internal log-envelope message (minified play_billing.s4_2):
// v() = newBuilder(); s, t, u set the logging context, the failure event and the result event.
package com.google.android.gms.internal.play_billing;

public final class s4_2 {
    l4_2 logContext;
    y3_2 failureEvent;
    b4_2 resultEvent;

    public static z0_2 v() {
        return new z0_2(new s4_2());
    }

    public static void s(s4_2 message, l4_2 logContext) {
        message.logContext = logContext;
    }

    public static void t(s4_2 message, y3_2 event) {
        message.failureEvent = event;
    }

    public static void u(s4_2 message, b4_2 event) {
        message.resultEvent = event;
    }
}
