/*
 * An HttpStack on Apache HttpClient 4.x. create() gives it wrapped in AdaptedHttpStack, the form
 * RequestManager uses.
 */
package com.evdelix.union.dl_common.network.volley.toolbox;

import com.evdelix.union.dl_common.network.volley.AuthFailureError;
import com.evdelix.union.dl_common.network.volley.Request;

import java.io.IOException;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.HttpClients;

public class HttpClientStack implements HttpStack {
    private final HttpClient mClient;

    public HttpClientStack(HttpClient client) {
        mClient = client;
    }

    public static BaseHttpStack create() {
        return new AdaptedHttpStack(new HttpClientStack(HttpClients.createDefault()));
    }

    @Override
    public org.apache.http.HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        HttpRequestBase httpRequest;
        if (request.getMethod() == Request.POST) {
            HttpPost post = new HttpPost(request.getUrl());
            post.setEntity(new ByteArrayEntity(request.getBody(), ContentType.parse(request.getBodyContentType())));
            httpRequest = post;
        } else {
            httpRequest = new HttpGet(request.getUrl());
        }
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            httpRequest.setHeader(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            httpRequest.setHeader(header.getKey(), header.getValue());
        }
        int timeoutMs = request.getTimeoutMs();
        httpRequest.setConfig(RequestConfig.custom().setConnectTimeout(timeoutMs).setSocketTimeout(timeoutMs).build());
        return mClient.execute(httpRequest);
    }
}
