/*
 * Performs a request and gives the response in the library's own types.
 */
package com.evdelix.union.dl_common.network.volley.toolbox;

import com.evdelix.union.dl_common.network.volley.AuthFailureError;
import com.evdelix.union.dl_common.network.volley.Request;

import java.io.IOException;
import java.util.Map;

public abstract class BaseHttpStack {
    public abstract HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError;
}
