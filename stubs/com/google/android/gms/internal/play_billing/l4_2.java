// Stand-in for Play Billing's internal logging-context message (minified play_billing.l4_2).
package com.google.android.gms.internal.play_billing;

public final class l4_2 {
}
