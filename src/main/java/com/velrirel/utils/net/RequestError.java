/*
 * A request that failed: no connection, a timeout, or an HTTP error status.
 */
package com.velrirel.utils.net;

public class RequestError extends Exception {
    public final NetworkResponse networkResponse;

    public RequestError(String message) {
        this(message, null, null);
    }

    public RequestError(String message, Throwable cause, NetworkResponse networkResponse) {
        super(message, cause);
        this.networkResponse = networkResponse;
    }
}
