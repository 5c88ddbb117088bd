/*
 * Stand-in for a share service's plugin (no such service can be had here): each share is recorded
 * in the log under the tag "ShareStandIn" and reported to the share callback as done (0) with the
 * target's name.
 */
package com.velrirel.stubs;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.params.VelriRelShareParams;
import com.velrirel.share.VelriRelShareBase;

import java.util.Map;

public class ShareStandIn extends VelriRelShareBase {
    private static final String TAG = "ShareStandIn";

    private void shared(String target, VelriRelShareParams shareParams) {
        record(target + " " + shareParams);
        VelriRelCallbackManager.getInstance().callShareCallback(0, target);
    }

    @Override public void share(VelriRelShareParams shareParams) { shared("share", shareParams); }
    @Override public void shareToWXTimeline(VelriRelShareParams shareParams) { shared("shareToWXTimeline", shareParams); }
    @Override public void shareToWXFriend(VelriRelShareParams shareParams) { shared("shareToWXFriend", shareParams); }
    @Override public void shareToQQ(VelriRelShareParams shareParams) { shared("shareToQQ", shareParams); }
    @Override public void shareToQZone(VelriRelShareParams shareParams) { shared("shareToQZone", shareParams); }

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
