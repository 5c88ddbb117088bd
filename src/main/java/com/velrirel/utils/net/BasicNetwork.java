/*
 * Runs a request on its stack, trying again on a timeout as its retry policy allows; a connection
 * failure or an HTTP error status becomes a RequestError.
 */
package com.velrirel.utils.net;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class BasicNetwork {
    private final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    public NetworkResponse performRequest(Request<?> request) throws RequestError {
        while (true) {
            try {
                NetworkResponse response = stack.performRequest(request);
                if (response.statusCode < 200 || response.statusCode > 299) {
                    throw new RequestError("HTTP status " + response.statusCode, null, response);
                }
                return response;
            } catch (SocketTimeoutException e) {
                request.getRetryPolicy().retry(new RequestError("timeout", e, null));
            } catch (IOException e) {
                throw new RequestError(String.valueOf(e.getMessage()), e, null);
            }
        }
    }
}
