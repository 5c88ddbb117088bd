/*
 * POSTs form parameters off the main thread through the Apache stack and answers with the JSON
 * body, or with a code (the HTTP status, or -1 when no answer came) and a message.
 */
package com.evdelix.union.dl_common.common;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.evdelix.union.dl_common.network.volley.Request;
import com.evdelix.union.dl_common.network.volley.toolbox.HttpClientStack;
import com.evdelix.union.dl_common.network.volley.toolbox.HttpResponse;
import com.evdelix.union.dl_common.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each request runs on a new thread of its own. The thread builds a POST Request, executes it
 * through a fresh stack from HttpClientStack.create and reads the whole body into a UTF-8 string.
 * It then sends the outcome to exactly one of onSuccess or onFail. Both callbacks run on that
 * worker thread, not on the main thread, so a caller doing UI work must switch threads itself.
 */
public class RequestManager {
    /**
     * HttpClientStack applies this one value as both the connect timeout and the socket timeout.
     */
    private static final int TIMEOUT_MS = 10000;

    public static void request(final String url, final Map<String, Object> params, final HttpCallback<JSONObject> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body;
                int status;
                try {
                    HttpResponse response = HttpClientStack.create().executeRequest(
                            new Request<JSONObject>(Request.POST, url, params, TIMEOUT_MS),
                            Collections.<String, String>emptyMap());
                    status = response.getStatusCode();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    InputStream in = response.getContent();
                    // A response with no content leaves the body empty. On a 2xx status that empty
                    // body then fails JSON parsing and is reported as "not JSON: ".
                    if (in != null) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        in.close();
                    }
                    body = out.toString("UTF-8");
                } catch (Exception e) {
                    LogUtil.e("request " + url + " failed: " + e);
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than passing null on.
                    callback.onFail(-1, String.valueOf(e.getMessage()));
                    return;
                }
                // Any status outside 200 to 299, for example 404 or 500, goes to onFail with the
                // raw body as the message, and no JSON parsing is attempted.
                if (status < 200 || status > 299) {
                    callback.onFail(status, body);
                    return;
                }
                try {
                    callback.onSuccess(new JSONObject(body));
                } catch (Exception e) {
                    callback.onFail(status, "not JSON: " + body);
                }
            }
        }).start();
    }
}
