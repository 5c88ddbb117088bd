/*
 * Receives logout results; EvdeLixSDK sends 22 when the channel itself logs out.
 */
package com.velrirel.callback;

public interface VelriRelLogoutCallback {
    void onLogoutResult(int ret, String param);
}
