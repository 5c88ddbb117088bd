/*
 * One HTTP request: method (0 GET, 1 POST), URL, form parameters and retry policy; a subclass
 * parses the response and delivers the outcome.
 */
package com.velrirel.utils.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * A subclass supplies parseNetworkResponse, which turns a NetworkResponse into a Response<T>, and
 * deliverResponse, which receives the parsed T. Errors go through deliverError to the listener
 * passed in here.
 */
public abstract class Request<T> {
    public static final int GET = 0;
    public static final int POST = 1;
    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    /**
     * Each request starts with its own policy object built from these values, and setRetryPolicy
     * replaces it.
     */
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1, 1.0f);

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    /**
     * Returning null here makes getBody return null. Subclasses override this to send form
     * parameters.
     */
    protected Map<String, String> getParams() {
        return null;
    }

    /**
     * The parameters form-encoded in UTF-8 (null values left out), or null when there are none.
     */
    public byte[] getBody() throws UnsupportedEncodingException {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) {
            return null;
        }
        // The "&" is added only once the body is non-empty, so a skipped null value never leaves a
        // leading or doubled separator. Pairs follow the map's iteration order; for example, {q="a
        // b", x=null} gives q=a+b.
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }
        // If every value was null, the builder is still empty and this returns a zero-length
        // array, not null.
        return body.toString().getBytes("UTF-8");
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public void deliverError(RequestError error) {
        // With no error listener, the error is dropped.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
