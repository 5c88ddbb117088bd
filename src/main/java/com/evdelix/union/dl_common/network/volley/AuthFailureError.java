/*
 * A request that could not be given its credentials.
 */
package com.evdelix.union.dl_common.network.volley;

public class AuthFailureError extends Exception {
    public AuthFailureError(String message) {
        super(message);
    }
}
