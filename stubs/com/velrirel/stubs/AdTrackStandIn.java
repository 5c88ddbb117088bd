/*
 * Stand-in for an ad-tracking service's plugin (no such service can be had here): each call it
 * gets is recorded in the log under the tag "AdTrackStandIn".
 */
package com.velrirel.stubs;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.velrirel.adtrack.VelriRelAdTrackBase;

import java.util.Map;

public class AdTrackStandIn extends VelriRelAdTrackBase {
    private static final String TAG = "AdTrackStandIn";

    @Override public void adTrackOnCustomEvent(String name, String value) { record("adTrackOnCustomEvent " + name + " " + value); }
    @Override public void adTrackOnExit() { record("adTrackOnExit"); }
    @Override public void adTrackOnLoginSuccess() { record("adTrackOnLoginSuccess"); }
    @Override public void adTrackOnPaymentEnd() { record("adTrackOnPaymentEnd"); }
    @Override public void adTrackOnPaymentStart() { record("adTrackOnPaymentStart"); }
    @Override public void adTrackOnRegister() { record("adTrackOnRegister"); }
    @Override public void adTrackOnRegister(String uid, boolean firstLogin) { record("adTrackOnRegister " + uid + " " + firstLogin); }
    @Override public void sendTransactEvent(String event, int param) { record("sendTransactEvent " + event + " " + param); }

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
