/*
 * A request whose response body is read as a string (in the charset the response names, else
 * UTF-8).
 */
package com.velrirel.utils.net;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * Holds the form parameters that the base class reads through getParams, and the listener that
 * receives the decoded body.
 */
public class StringRequest extends Request<String> {
    private final Map<String, String> params;
    private final Response.Listener<String> listener;

    public StringRequest(int method, String url, Map<String, String> params, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.params = params;
        this.listener = listener;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String charset = "UTF-8";
        String contentType = response.headers.get("Content-Type");
        if (contentType != null && contentType.contains("charset=")) {
            // Everything after "charset=" is taken and trimmed, so "text/html; charset=ISO-8859-1"
            // gives ISO-8859-1. A header without charset keeps UTF-8.
            charset = contentType.substring(contentType.indexOf("charset=") + 8).trim();
        }
        try {
            return Response.success(new String(response.data, Charset.forName(charset)));
        } catch (IllegalArgumentException e) {
            return Response.error(new RequestError("bad charset " + charset, e, response));
        }
    }

    @Override
    public void deliverResponse(String response) {
        // The listener is called with no null check, unlike the error listener in deliverError.
        listener.onResponse(response);
    }
}
