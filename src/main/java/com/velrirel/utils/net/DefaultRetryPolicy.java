/*
 * The timeout of a request and how often it is tried again: each retry waits longer by the
 * backoff multiplier.
 */
package com.velrirel.utils.net;

public class DefaultRetryPolicy {
    private int currentTimeoutMs;
    private int retriesLeft;
    private final float backoffMultiplier;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.retriesLeft = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    public int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    /**
     * Uses up one retry, or rethrows the error when none is left.
     */
    public void retry(RequestError error) throws RequestError {
        if (retriesLeft-- <= 0) {
            throw error;
        }
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
    }
}
