/*
 * Performs a request with HttpURLConnection and reads the whole response.
 */
package com.velrirel.utils.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HurlStack {

    /**
     * The timeout comes from the request's retry policy each time, so each retry by BasicNetwork
     * uses the grown timeout for both connecting and reading.
     */
    public NetworkResponse performRequest(Request<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            int timeoutMs = request.getRetryPolicy().getCurrentTimeout();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);
            byte[] body = request.getBody();
            // Only POST writes a body; other methods keep HttpURLConnection's default of GET.
            if (request.getMethod() == Request.POST) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                // A null body is sent as an empty one, so the request still has a body.
                out.write(body == null ? new byte[0] : body);
                out.close();
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and above are read from the error stream, which can be null, so the
            // body is then left empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    data.write(buffer, 0, n);
                }
                in.close();
            }
            Map<String, String> headers = new HashMap<String, String>();
            // The status line's null key is skipped, and only the first value of a repeated header
            // is kept.
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            // Any status is returned here as is; BasicNetwork decides which ones are errors.
            return new NetworkResponse(status, data.toByteArray(), headers);
        } finally {
            // The connection is closed whether the request succeeds or throws.
            connection.disconnect();
        }
    }
}
