/*
 * Stand-in for the Yoka (bianfeng) analytics events: it logs each event with its user fields under
 * the tag "Yoka" instead of sending it.
 */
package com.bianfeng.base;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent {
    public static class UserInfo {
        private static final UserInfo shared = new UserInfo();
        public String userId;
        public String userName;
        public int userLev;
        public String userType;
        public String areaName;

        public static UserInfo sharedUserInfo() {
            return shared;
        }

        @Override
        public String toString() {
            return userId + " " + userName + " " + userLev + " " + userType + " " + areaName;
        }
    }

    public static class LoginInfo {
        public UserInfo user = new UserInfo();
    }

    public static class RegisterInfo {
        public UserInfo user = new UserInfo();
    }

    public static class CustomInfo {
        public Map<String, Object> custom = new HashMap<String, Object>();
    }

    public static void onLogin(Context context, LoginInfo info) {
        Log.i("Yoka", "onLogin " + info.user);
    }

    public static void onRegister(Context context, RegisterInfo info) {
        Log.i("Yoka", "onRegister " + info.user);
    }

    public static void updateUserInfo(UserInfo info) {
        Log.i("Yoka", "updateUserInfo " + info);
    }

    public static void logout(Context context, LoginInfo info) {
        Log.i("Yoka", "logout " + info.user);
    }

    public static void setCustomEvent(Context context, String event, String label, CustomInfo info, Map<String, String> extra) {
        Log.i("Yoka", "setCustomEvent " + event + " " + info.custom);
    }
}
