/*
 * The game's start activity: hands itself to NativeAgent and forwards its lifecycle to TopSDKAPI.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velrirel.gameapi.TopSDKAPI;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.sdk.NativeAgent;

/**
 * Every lifecycle callback calls super first and then forwards the same arguments to the TopSDKAPI
 * singleton.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * This flag is static, so it outlives the activity instance. applicationOnCreate runs once per
     * process even if the activity is created again, while the onCreate forward below runs for
     * each instance.
     */
    private static boolean applicationCreated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!applicationCreated) {
            applicationCreated = true;
            // Given the application context, which outlives this activity.
            TopSDKAPI.getInstance().applicationOnCreate(getApplicationContext());
        }
        // NativeAgent gets this activity before TopSDKAPI.onCreate runs.
        NativeAgent.initWithActivity(this);
        TopSDKAPI.getInstance().onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        TopSDKAPI.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        TopSDKAPI.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TopSDKAPI.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TopSDKAPI.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        TopSDKAPI.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TopSDKAPI.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TopSDKAPI.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reached when the activity is already on top and is started again, as with the single-top
        // intent that AlarmReceiver builds.
        super.onNewIntent(intent);
        TopSDKAPI.getInstance().onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        TopSDKAPI.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        TopSDKAPI.getInstance().onSaveInstanceState(outState);
    }
}
