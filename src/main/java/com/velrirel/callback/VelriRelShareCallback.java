/*
 * Receives share results that share plugins pass through VelriRelCallbackManager.
 */
package com.velrirel.callback;

public interface VelriRelShareCallback {
    void onShareResult(int ret, String param);
}
