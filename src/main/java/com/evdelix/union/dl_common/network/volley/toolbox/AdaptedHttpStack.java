/*
 * Adapts an older HttpStack that returns Apache HttpResponse objects to the BaseHttpStack
 * contract. It runs the wrapped stack and turns its connect timeout into a SocketTimeoutException.
 * It then copies the status and headers into the library's own types and exposes the entity's
 * length and stream as the response body.
 */
package com.evdelix.union.dl_common.network.volley.toolbox;

import com.evdelix.union.dl_common.network.volley.AuthFailureError;
import com.evdelix.union.dl_common.network.volley.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;

class AdaptedHttpStack extends BaseHttpStack {
    private final HttpStack mHttpStack;

    AdaptedHttpStack(HttpStack httpStack) {
        mHttpStack = httpStack;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        org.apache.http.HttpResponse apacheResp;
        try {
            apacheResp = mHttpStack.performRequest(request, additionalHeaders);
        } catch (ConnectTimeoutException e) {
            // Wrap the Apache-specific connect timeout in a standard timeout exception.
            throw new SocketTimeoutException(e.getMessage());
        }
        int statusCode = apacheResp.getStatusLine().getStatusCode();
        Header[] headers = apacheResp.getAllHeaders();
        // Headers are copied in their received order, one entry per header, so repeated names stay
        // separate entries.
        List<com.evdelix.union.dl_common.network.volley.Header> headerList =
                new ArrayList<>(headers.length);
        for (Header header : headers) {
            headerList.add(
                    new com.evdelix.union.dl_common.network.volley.Header(
                            header.getName(), header.getValue()));
        }

        if (apacheResp.getEntity() == null) {
            return new HttpResponse(statusCode, headerList);
        }

        long contentLength = apacheResp.getEntity().getContentLength();
        // The body length must fit an int: 3000000000 casts to a different value and fails this
        // check, while -1 for an unknown length passes unchanged.
        if ((int) contentLength != contentLength) {
            throw new IOException("Response too large: " + contentLength);
        }

        // The entity's content stream is passed on unread; consuming and closing it is left to
        // whoever reads the response.
        return new HttpResponse(
                statusCode,
                headerList,
                (int) apacheResp.getEntity().getContentLength(),
                apacheResp.getEntity().getContent());
    }
}
