/*
 * A response: status, headers, and the body as an unread stream with its length (-1 unknown).
 */
package com.evdelix.union.dl_common.network.volley.toolbox;

import com.evdelix.union.dl_common.network.volley.Header;

import java.io.InputStream;
import java.util.List;

/**
 * An immutable response holder. The short constructor marks the content as absent by setting the
 * length to -1 and the stream to null, and RequestManager reads a null stream as an empty body.
 */
public final class HttpResponse {
    private final int mStatusCode;
    private final List<Header> mHeaders;
    private final int mContentLength;
    /**
     * The reader must drain and close this stream; RequestManager closes it after reading.
     */
    private final InputStream mContent;

    public HttpResponse(int statusCode, List<Header> headers) {
        this(statusCode, headers, -1, null);
    }

    public HttpResponse(int statusCode, List<Header> headers, int contentLength, InputStream content) {
        mStatusCode = statusCode;
        mHeaders = headers;
        mContentLength = contentLength;
        mContent = content;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public List<Header> getHeaders() {
        return mHeaders;
    }

    public int getContentLength() {
        return mContentLength;
    }

    /**
     * This can be null, so callers check it before reading.
     */
    public InputStream getContent() {
        return mContent;
    }
}
