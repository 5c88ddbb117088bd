/*
 * Stand-in for the channel's game SDK (a sign-in and billing service that is not rebuilt here).
 * Every call is logged under the tag "XxAPI" and answered through the registered callback on the
 * main looper, as the SDK's own screens would answer: init done, a signed-in user (an id kept for
 * this install and a fresh token for each sign-in), logout and exit. Billing is not served, so a
 * pay always answers unpaid.
 */
package com.xinxin.gamesdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xinxin.game.sdk.XXPayParams;
import com.xinxin.game.sdk.XXUserExtraData;
import com.xinxin.game.sdk.XxSDKCallBack;
import com.xinxin.game.sdk.verify.XxUser;

import java.util.Random;
import java.util.UUID;

public class XxAPI {
    private static final String TAG = "XxAPI";
    /** Result code of a pay that was not completed. */
    public static final int PAY_UNPAID = -1;
    private static XxAPI instance;
    private XxSDKCallBack callBack;

    public static XxAPI getInstance() {
        if (instance == null) {
            instance = new XxAPI();
        }
        return instance;
    }

    private void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setScreenOrientation(int orientation) {
        Log.i(TAG, "setScreenOrientation " + orientation);
    }

    public void initSDK(Activity activity, Bundle params, final XxSDKCallBack sdkCallBack) {
        Log.i(TAG, "initSDK");
        callBack = sdkCallBack;
        answer(new Runnable() {
            @Override
            public void run() {
                sdkCallBack.onInitResult(1);
            }
        });
    }

    public void login(Activity activity) {
        SharedPreferences sp = activity.getSharedPreferences("xxapi_account", Activity.MODE_PRIVATE);
        if (!sp.contains("uid")) {
            sp.edit().putInt("uid", 100000 + new Random().nextInt(900000)).commit();
        }
        final XxUser user = new XxUser(sp.getInt("uid", 0), UUID.randomUUID().toString().replace("-", ""));
        Log.i(TAG, "login " + user.getUserID());
        answer(new Runnable() {
            @Override
            public void run() {
                callBack.onLoginResult(user);
            }
        });
    }

    public void logout(Activity activity) {
        Log.i(TAG, "logout");
        answer(new Runnable() {
            @Override
            public void run() {
                callBack.onLogoutResult(1);
            }
        });
    }

    public void exit(Activity activity) {
        Log.i(TAG, "exit");
        answer(new Runnable() {
            @Override
            public void run() {
                callBack.onExitResult(true);
            }
        });
    }

    public void pay(Activity activity, XXPayParams params) {
        Log.i(TAG, "pay " + params);
        answer(new Runnable() {
            @Override
            public void run() {
                callBack.onPayResult(PAY_UNPAID);
            }
        });
    }

    public void submitExtendData(Activity activity, XXUserExtraData extraData) {
        Log.i(TAG, "submitExtendData " + extraData);
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onRestart() {
        Log.i(TAG, "onRestart");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "onWindowFocusChanged " + hasFocus);
    }
}
