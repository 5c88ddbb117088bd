/*
 * The answer of a request made by RequestManager.
 */
package com.evdelix.union.dl_common.network.interfaces;

public interface HttpCallback<T> {
    void onSuccess(T msg);

    void onFail(int code, String error);
}
