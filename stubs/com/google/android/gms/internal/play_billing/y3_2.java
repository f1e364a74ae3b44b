// Stand-in for Play Billing's internal API-failure log event (minified play_billing.y3_2).
package com.google.android.gms.internal.play_billing;

public final class y3_2 {
}
