/*
 * Receives login results; EvdeLixSDK sends 0 after server verification, otherwise 1.
 */
package com.velrirel.callback;

public interface VelriRelLoginCallback {
    void onLoginResult(int ret, String param);
}
