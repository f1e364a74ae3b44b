// Stand-in for Play Billing's internal API-result log event (minified play_billing.b4_2).
package com.google.android.gms.internal.play_billing;

public final class b4_2 {
}
