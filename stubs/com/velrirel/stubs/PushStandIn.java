/*
 * Stand-in for a push service's plugin (no such service can be had here): each call it gets is
 * recorded in the log under the tag "PushStandIn".
 */
package com.velrirel.stubs;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.velrirel.push.VelriRelPushBase;

import java.util.Arrays;
import java.util.Map;

public class PushStandIn extends VelriRelPushBase {
    private static final String TAG = "PushStandIn";

    @Override public void addTags(String... tags) { record("addTags " + Arrays.toString(tags)); }
    @Override public void removeTags(String... tags) { record("removeTags " + Arrays.toString(tags)); }
    @Override public void addAlias(String alias) { record("addAlias " + alias); }
    @Override public void removeAlias(String alias) { record("removeAlias " + alias); }
    @Override public void startPush() { record("startPush"); }
    @Override public void stopPush() { record("stopPush"); }
    @Override public void scheduleNotification(String message) { record("scheduleNotification " + message); }

    @Override public void init() { record("init " + getExtrasParams()); }
    @Override public void applicationOnCreate(Context applicationContext) { record("applicationOnCreate"); }
    @Override public void onCreate() { record("onCreate"); }
    @Override public void onStart() { record("onStart"); }
    @Override public void onRestart() { record("onRestart"); }
    @Override public void onResume() { record("onResume"); }
    @Override public void onSaveInstanceState(Bundle outState) { record("onSaveInstanceState"); }
    @Override public void onPause() { record("onPause"); }
    @Override public void onStop() { record("onStop"); }
    @Override public void onDestroy() { record("onDestroy"); }
    @Override public void onConfigurationChanged(Configuration newConfig) { record("onConfigurationChanged"); }
    @Override public void onFinish() { record("onFinish"); }
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { record("onActivityResult " + requestCode + " " + resultCode); }
    @Override public void onNewIntent(Intent intent) { record("onNewIntent"); }
    @Override public void setParams(Map<String, String> params) { record("setParams " + params); }

    private void record(String call) {
        Log.i(TAG, call);
    }
}
