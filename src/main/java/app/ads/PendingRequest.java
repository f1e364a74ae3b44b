/*
 * Bundles an AdRequest with its label, start time and retry count as final fields, plus a
 * completion flag.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

import request.AdRequest;

public final class PendingRequest {
    public final AdRequest request;
    public final String label;
    public final long startTime;
    public final int retryCount;
    public final AtomicBoolean completed;

    public PendingRequest(AdRequest request, String label, long startTime, int retryCount) {
        // Starts false; because it is an AtomicBoolean, a compareAndSet can mark it done exactly
        // once across threads.
        this.completed = new AtomicBoolean(false);
        this.request = request;
        this.label = label;
        this.startTime = startTime;
        this.retryCount = retryCount;
    }
}
