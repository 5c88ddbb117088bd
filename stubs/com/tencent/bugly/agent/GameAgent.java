/*
 * Stand-in for Bugly's GameAgent (a crash-report service not served here): it logs each call
 * under the tag "Bugly" instead of reporting it.
 */
package com.tencent.bugly.agent;

import android.util.Log;

public class GameAgent {
    private static final String TAG = "Bugly";

    public static void initCrashReport(String appId, boolean debug) {
        Log.i(TAG, "initCrashReport " + appId + " " + debug);
    }

    public static void postException(int category, String name, String reason, String stack, boolean quit) {
        Log.i(TAG, "postException " + category + " " + name + " " + reason + " " + stack + " " + quit);
    }

    public static void setUserId(String userId) {
        Log.i(TAG, "setUserId " + userId);
    }

    public static void setUserSceneTag(int tag) {
        Log.i(TAG, "setUserSceneTag " + tag);
    }

    public static void putUserData(String key, String value) {
        Log.i(TAG, "putUserData " + key + " " + value);
    }

    public static void removeUserData(String key) {
        Log.i(TAG, "removeUserData " + key);
    }

    public static void printLog(String log) {
        Log.i(TAG, "printLog " + log);
    }

    public static void setAppVersion(String version) {
        Log.i(TAG, "setAppVersion " + version);
    }

    public static void setAppChannel(String channel) {
        Log.i(TAG, "setAppChannel " + channel);
    }
}
