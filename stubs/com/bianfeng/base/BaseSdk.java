/*
 * Stand-in for the Yoka (bianfeng) analytics SDK's entry (a service not served here): it logs each
 * call under the tag "Yoka".
 */
package com.bianfeng.base;

import android.content.Context;
import android.util.Log;

public class BaseSdk {
    public static void init(Context context, String appId, String channelId, String groupId) {
        Log.i("Yoka", "init " + appId + " " + channelId + " " + groupId);
    }

    public static void synchronizationSend(boolean sync) {
        Log.i("Yoka", "synchronizationSend " + sync);
    }

    public static void onPause(Context context) {
        Log.i("Yoka", "onPause");
    }

    public static void onResume(Context context) {
        Log.i("Yoka", "onResume");
    }
}
