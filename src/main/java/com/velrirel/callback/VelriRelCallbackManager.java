/*
 * Keeps the game's result callbacks (init and logout from init, login, pay, exit and share from
 * each request) and passes results to them; a result with no callback kept is logged and dropped.
 */
package com.velrirel.callback;

import com.velrirel.utils.log.VelriRelLog;

public class VelriRelCallbackManager {
    private static VelriRelCallbackManager instance;
    private VelriRelInitCallback initCallback;
    private VelriRelLogoutCallback logoutCallback;
    private VelriRelLoginCallback loginCallback;
    private VelriRelPayCallback payCallback;
    private VelriRelExitCallback exitCallback;
    private VelriRelShareCallback shareCallback;

    /**
     * Made on first use and then shared, so callbacks set by the game are the ones the plugins'
     * results reach.
     */
    public static VelriRelCallbackManager getInstance() {
        if (instance == null) {
            instance = new VelriRelCallbackManager();
        }
        return instance;
    }

    /**
     * Init and logout callbacks are always set together, so passing null for logout here clears
     * any logout callback kept before.
     */
    public void setInitCallback(VelriRelInitCallback initCallback, VelriRelLogoutCallback logoutCallback) {
        this.initCallback = initCallback;
        this.logoutCallback = logoutCallback;
    }

    /**
     * Each setter replaces the one kept before, and a callback stays kept after a result, so later
     * results of the same kind reach it too.
     */
    public void setLoginCallback(VelriRelLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void setPayCallback(VelriRelPayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public void setExitCallback(VelriRelExitCallback exitCallback) {
        this.exitCallback = exitCallback;
    }

    public void setShareCallback(VelriRelShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * Guards each call method: with no callback kept, the name is logged at debug level and false
     * makes the caller drop the result instead of throwing.
     */
    private boolean kept(Object callback, String name) {
        if (callback == null) {
            VelriRelLog.getInstance().d("no " + name + " callback for the result");
        }
        return callback != null;
    }

    public void callInitCallback(int ret, String param) {
        if (kept(initCallback, "init")) {
            initCallback.onInitResult(ret, param);
        }
    }

    /**
     * Version-check results go through the init callback, so they are dropped when init was set
     * without one.
     */
    public void callCheckVersionCallback(int ret, int type, String appUrl) {
        if (kept(initCallback, "init")) {
            initCallback.onCheckVersion(ret, type, appUrl);
        }
    }

    /**
     * This callback is only kept through setInitCallback, so a logout before init is set is
     * dropped.
     */
    public void callLogoutCallback(int ret, String param) {
        if (kept(logoutCallback, "logout")) {
            logoutCallback.onLogoutResult(ret, param);
        }
    }

    public void callLoginCallback(int ret, String param) {
        if (kept(loginCallback, "login")) {
            loginCallback.onLoginResult(ret, param);
        }
    }

    public void callPayCallback(int ret, String param) {
        if (kept(payCallback, "pay")) {
            payCallback.onPayResult(ret, param);
        }
    }

    public void callExitCallback(int ret, String param) {
        if (kept(exitCallback, "exit")) {
            exitCallback.onExitResult(ret, param);
        }
    }

    public void callShareCallback(int ret, String param) {
        if (kept(shareCallback, "share")) {
            shareCallback.onShareResult(ret, param);
        }
    }
}
