/*
 * Receives the init result, then a version-check result with type and URL.
 */
package com.velrirel.callback;

public interface VelriRelInitCallback {
    void onInitResult(int ret, String param);

    void onCheckVersion(int ret, int type, String appUrl);
}
