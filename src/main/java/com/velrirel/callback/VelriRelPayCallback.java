/*
 * Receives pay results; EvdeLixSDK sends 0 on success and 1 otherwise.
 */
package com.velrirel.callback;

public interface VelriRelPayCallback {
    void onPayResult(int ret, String param);
}
