/*
 * Receives an exit result code and text from VelriRelCallbackManager.
 */
package com.velrirel.callback;

public interface VelriRelExitCallback {
    void onExitResult(int ret, String param);
}
