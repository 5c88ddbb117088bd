/*
 * One request of the channel layer: method (0 GET, 1 POST), URL, form parameters and timeout.
 */
package com.evdelix.union.dl_common.network.volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * Holds what HttpClientStack needs to build an Apache request. The method picks HttpPost or
 * HttpGet, and getBody with getBodyContentType becomes the POST entity. getHeaders returns no
 * headers unless a subclass overrides it.
 */
public class Request<T> {
    public static final int GET = 0;
    public static final int POST = 1;
    private final int mMethod;
    private final String mUrl;
    private final Map<String, Object> mParams;
    /**
     * HttpClientStack uses this value, in milliseconds, for both the connect timeout and the
     * socket timeout.
     */
    private final int mTimeoutMs;

    public Request(int method, String url, Map<String, Object> params, int timeoutMs) {
        mMethod = method;
        mUrl = url;
        mParams = params;
        mTimeoutMs = timeoutMs;
    }

    public int getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getTimeoutMs() {
        return mTimeoutMs;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * The parameters form-encoded in UTF-8, null values left out.
     */
    public byte[] getBody() throws AuthFailureError {
        StringBuilder body = new StringBuilder();
        try {
            // The params map must not be null. Entries come out in the map's own iteration order.
            for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                if (entry.getValue() != null) {
                    // The separator goes before every kept entry except the first. For example
                    // {a="1 2", b=null, c=3} gives a=1+2&c=3.
                    body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            }
            return body.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is reported as AuthFailureError because that is the only checked
            // exception getBody declares.
            throw new AuthFailureError(e.getMessage());
        }
    }
}
