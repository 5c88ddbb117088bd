/*
 * Receives the server's user-info result; EvdeLixSDK treats result 0 as success.
 */
package com.velrirel.callback;

public interface UserInfoCallback {
    void onGetUserInfo(int result, String userInfo);
}
