/*
 * User plugin that delegates login, logout, exit, the toolbar, forum, center, service queries and
 * most lifecycle events to the EvdeLixSDK singleton, returning its values unchanged. It keeps no
 * state of its own. Whatever EvdeLixSDK holds is shared with VelriRelPay, which reaches the same
 * singleton through getInstance(). checkVersion, onSaveInstanceState, onConfigurationChanged and
 * onFinish are empty, so those calls never reach EvdeLixSDK. The context passed to
 * applicationOnCreate is also dropped.
 */
package com.velrirel.evdelix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velrirel.user.VelriRelUserBase;

/**
 * 用户接口实现类，需要继承 VelriRelUserBase
 */
public class VelriRelUser extends VelriRelUserBase {
    @Override
    public void login() {
        EvdeLixSDK.getInstance().login();
    }

    @Override
    public void logout() {
        EvdeLixSDK.getInstance().logout();
    }

    @Override
    public int getLogoutType() {
        // The value comes straight from EvdeLixSDK. According to TopSDKAPI's documentation, 0 means
        // the channel's account-switch screen and 1 means the game's own logout.
        return EvdeLixSDK.getInstance().getLogoutType();
    }

    @Override
    public void exit() {
       EvdeLixSDK.getInstance().exit();
    }

    @Override
    public int getExitType() {
        // Returned unchanged. TopSDKAPI documents 0 as the game's own exit dialog and 1 as the
        // channel's exit screen.
        return EvdeLixSDK.getInstance().getExitType();
    }

    @Override
    public void hideToolBar() {
        EvdeLixSDK.getInstance().hideToolBar();
    }

    @Override
    public void showToolBar() {
        EvdeLixSDK.getInstance().showToolBar();
    }

    @Override
    public boolean hasToolBar() {
        return EvdeLixSDK.getInstance().hasToolBar();
    }

    @Override
    public void openForum() {
        EvdeLixSDK.getInstance().openForum();
    }

    @Override
    public boolean hasForum() {
        return EvdeLixSDK.getInstance().hasForum();
    }

    @Override
    public void openCenter() {
        EvdeLixSDK.getInstance().openCenter();
    }

    @Override
    public boolean hasCenter() {
        return EvdeLixSDK.getInstance().hasCenter();
    }

    @Override
    public void openService() {
        EvdeLixSDK.getInstance().openService();
    }

    @Override
    public boolean hasService() {
        return EvdeLixSDK.getInstance().hasService();
    }

    @Override
    public void uploadUserData(int action) {
        EvdeLixSDK.getInstance().uploadUserData(action);
    }

    @Override
    public void checkVersion() {

    }

    @Override
    public void init() {
        // Channel initialisation is delegated in full. This class adds no checks of its own before
        // or after the call.
        EvdeLixSDK.getInstance().init();
    }

    @Override
    public void applicationOnCreate(Context context) {
        // The Context argument is not passed on because EvdeLixSDK.applicationOnCreate is called
        // without arguments.
        EvdeLixSDK.getInstance().applicationOnCreate();
    }

    @Override
    public void onCreate() {
        EvdeLixSDK.getInstance().onCreate();
    }

    @Override
    public void onStart() {
        EvdeLixSDK.getInstance().onStart();
    }

    @Override
    public void onRestart() {
        EvdeLixSDK.getInstance().onRestart();
    }

    @Override
    public void onResume() {
        EvdeLixSDK.getInstance().onResume();
    }

    @Override
    public void onPause() {
        EvdeLixSDK.getInstance().onPause();
    }

    @Override
    public void onStop() {
        EvdeLixSDK.getInstance().onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {
        EvdeLixSDK.getInstance().onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * 窗口焦点变化监听
     * @param context
     * @param hasFocus 是否获取焦点
     */
    public void onWindowFocusChanged(Activity context, boolean hasFocus) {
        // Passes the Activity and focus flag through unchanged. Unlike the surrounding hooks, this
        // method carries no @Override annotation.
        EvdeLixSDK.getInstance().onWindowFocusChanged(context,hasFocus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code, result code and Intent are forwarded untouched, so EvdeLixSDK sees results
        // for requests it started itself.
        EvdeLixSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        // The new Intent goes to EvdeLixSDK as-is, for example so a relaunch from a channel page can
        // be handled there.
        EvdeLixSDK.getInstance().onNewIntent(newIntent);
    }

}
