/*
 * The outcome of parsing a response: a result, or an error.
 */
package com.velrirel.utils.net;

/**
 * isSuccess checks only error, so success(null) still counts as a success whose result is null.
 */
public class Response<T> {
    public final T result;
    public final RequestError error;

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(RequestError error);
    }

    /**
     * Private, so instances come only from success and error, and each of those leaves the other
     * field null.
     */
    private Response(T result, RequestError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response<T> success(T result) {
        return new Response<T>(result, null);
    }

    public static <T> Response<T> error(RequestError error) {
        return new Response<T>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
