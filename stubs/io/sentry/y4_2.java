// Stand-in for a minified Sentry class (io.sentry.y4_2, most probably SentryOptions); no member is used.
package io.sentry;

public final class y4_2 {
}
