/*
 * An HttpStack on Apache HttpClient 4.x. create() gives it wrapped in AdaptedHttpStack, the form
 * RequestManager uses. Android's framework holds older copies of some org.apache.http.conn.ssl
 * classes that shadow HttpClient's, so HttpClient's own TLS factory can't load there; https goes
 * through TlsSocketFactory below, on the platform's TLS and hostname verifier.
 */
package com.evdelix.union.dl_common.network.volley.toolbox;

import com.evdelix.union.dl_common.network.volley.AuthFailureError;
import com.evdelix.union.dl_common.network.volley.Request;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpHost;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;

/**
 * Turns a Request into an Apache HttpGet or HttpPost, copies its headers and timeout onto it, and
 * executes it on the HttpClient it holds. create builds a new client with a pooling connection
 * manager. Its registry sends http to the stock plain socket factory and https to
 * TlsSocketFactory. TlsSocketFactory first connects a plain socket, then layers TLS over it and
 * checks the host name before returning it.
 */
public class HttpClientStack implements HttpStack {
    private final HttpClient mClient;

    public HttpClientStack(HttpClient client) {
        mClient = client;
    }

    /**
     * Each call builds a new client and a new pool. RequestManager calls this once per request, so
     * connections are not shared between requests.
     */
    public static BaseHttpStack create() {
        Registry<ConnectionSocketFactory> sockets = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory())
                .register("https", new TlsSocketFactory())
                .build();
        return new AdaptedHttpStack(new HttpClientStack(HttpClients.custom()
                .setConnectionManager(new PoolingHttpClientConnectionManager(sockets)).build()));
    }

    private static class TlsSocketFactory implements LayeredConnectionSocketFactory {
        @Override
        public Socket createSocket(HttpContext context) {
            // Returns an unconnected socket; connectSocket binds and connects it.
            return new Socket();
        }

        @Override
        public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
                                    InetSocketAddress localAddress, HttpContext context) throws IOException {
            // HttpClient may pass in a socket it got from createSocket, and when it passes null a
            // new one is made here.
            Socket plain = socket != null ? socket : createSocket(context);
            if (localAddress != null) {
                plain.bind(localAddress);
            }
            plain.connect(remoteAddress, connectTimeout);
            // The host name, not the resolved address, is passed on so the certificate check below
            // matches the name the caller asked for.
            return createLayeredSocket(plain, host.getHostName(), remoteAddress.getPort(), context);
        }

        @Override
        public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
            // With autoClose set to true, closing the TLS socket also closes the plain socket
            // beneath it.
            SSLSocket tls = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
            // The handshake is done here so that the session and the peer certificates exist
            // before the host name check.
            tls.startHandshake();
            // The platform's default hostname verifier decides the match. On a mismatch the socket
            // is closed before the exception, so the connection is not left open.
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(target, tls.getSession())) {
                tls.close();
                throw new SSLPeerUnverifiedException("the certificate does not match " + target);
            }
            return tls;
        }
    }

    @Override
    public org.apache.http.HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        HttpRequestBase httpRequest;
        // Only POST carries a body. Any other method value, including GET, becomes an HttpGet.
        if (request.getMethod() == Request.POST) {
            HttpPost post = new HttpPost(request.getUrl());
            // getBody may throw AuthFailureError, which reaches the caller. The content type
            // string is parsed into the entity's ContentType.
            post.setEntity(new ByteArrayEntity(request.getBody(), ContentType.parse(request.getBodyContentType())));
            httpRequest = post;
        } else {
            httpRequest = new HttpGet(request.getUrl());
        }
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            httpRequest.setHeader(header.getKey(), header.getValue());
        }
        // additionalHeaders are applied last, and setHeader overwrites, so they replace any
        // request header with the same name.
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            httpRequest.setHeader(header.getKey(), header.getValue());
        }
        int timeoutMs = request.getTimeoutMs();
        // One value covers both connecting and waiting for data on the open socket.
        httpRequest.setConfig(RequestConfig.custom().setConnectTimeout(timeoutMs).setSocketTimeout(timeoutMs).build());
        return mClient.execute(httpRequest);
    }
}
