/*
 * The engine behind TopSDKAPI. init keeps the activity and the game's callbacks, reads the config
 * and has each plugin manager load and init its plugins: the user and pay plugins (the channel),
 * crash report, analytics, ad tracking, share and push. Each call then goes to the plugins of its
 * type; every lifecycle call reaches every manager.
 */
package com.velrirel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velrirel.adtrack.VelriRelAdTrackManager;
import com.velrirel.analytics.VelriRelAnalyticsManager;
import com.velrirel.base.VelriRelPluginBase;
import com.velrirel.base.VelriRelPluginManager;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.callback.VelriRelExitCallback;
import com.velrirel.callback.VelriRelInitCallback;
import com.velrirel.callback.VelriRelLoginCallback;
import com.velrirel.callback.VelriRelLogoutCallback;
import com.velrirel.callback.VelriRelPayCallback;
import com.velrirel.callback.VelriRelShareCallback;
import com.velrirel.crashreport.VelriRelCrashReportBase;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.params.VelriRelShareParams;
import com.velrirel.pay.VelriRelPayBase;
import com.velrirel.push.VelriRelPushManager;
import com.velrirel.server.VelriRelURLManager;
import com.velrirel.share.VelriRelShareManager;
import com.velrirel.user.VelriRelUserBase;
import com.velrirel.utils.VelriRelUtil;
import com.velrirel.utils.log.VelriRelLog;

import java.util.Map;

/**
 * Kept as a single instance made on first use. It holds the activity from init and three managers
 * built here for the user, pay and crash-report types, while the other types use shared singleton
 * managers. A game call goes to the first plugin its manager holds. When no plugin of that type is
 * loaded, the call does nothing, logs, or returns 0 or false. init should come before the other
 * calls, because each manager loads its plugins in its own init and getDeviceUDID needs the
 * activity.
 */
public class VelriRel {
    /**
     * Set by the first getInstance call and never replaced.
     */
    private static VelriRel instance;
    /**
     * Null until init runs. getDeviceUDID passes it on as the Context.
     */
    private Activity context;
    /**
     * The three managers for user, pay and crash report use TypeManager, while analytics, ad
     * tracking, share and push use their own singleton managers.
     */
    private final TypeManager userManager = new TypeManager("user");
    /**
     * Game calls use only its first plugin, through pay.
     */
    private final TypeManager payManager = new TypeManager("pay");
    /**
     * Only the crash-report setters, from setAppChannel to reportException, reach it, and they do
     * so through crashReport.
     */
    private final TypeManager crashReportManager = new TypeManager("crashreport");

    /**
     * The manager of a plugin type that has no manager class of its own.
     */
    private static class TypeManager extends VelriRelPluginManager {
        /**
         * The name goes into the inherited pluginType field and appears in the log line that first
         * writes.
         */
        TypeManager(String type) {
            pluginType = type;
        }

        /**
         * Returns the first loaded plugin, or logs and returns null when the list is null or
         * empty. Later plugins of the same type are never reached through this method.
         */
        VelriRelPluginBase first() {
            if (pluginList == null || pluginList.isEmpty()) {
                VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
                return null;
            }
            return pluginList.get(0);
        }
    }

    /**
     * Lets each crash-report method pass its call to crashReport as a lambda.
     */
    private interface CrashCall {
        void run(VelriRelCrashReportBase plugin);
    }

    public static VelriRel getInstance() {
        if (instance == null) {
            instance = new VelriRel();
        }
        return instance;
    }

    /**
     * Builds a new array on every call, in the order every broadcast follows: crash report,
     * analytics, ad tracking, share, push, pay, user.
     */
    private VelriRelPluginManager[] managers() {
        return new VelriRelPluginManager[]{crashReportManager, VelriRelAnalyticsManager.getInstance(),
                VelriRelAdTrackManager.getInstance(), VelriRelShareManager.getInstance(),
                VelriRelPushManager.getInstance(), payManager, userManager};
    }

    /**
     * Looks the plugin up again on every call, so callers that test and then call do two lookups.
     * When no plugin is loaded, the failed lookup logs once.
     */
    private VelriRelUserBase user() {
        return (VelriRelUserBase) userManager.first();
    }

    /**
     * Runs the call only when a crash-report plugin is loaded. It catches any Throwable the plugin
     * raises and logs it with the method name, so a failing reporter does not stop the game call.
     */
    private void crashReport(String name, CrashCall call) {
        VelriRelPluginBase plugin = crashReportManager.first();
        if (plugin != null) {
            try {
                call.run((VelriRelCrashReportBase) plugin);
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, name + "+++++调用失败+++++");
            }
        }
    }

    /**
     * The activity given to init; null before it.
     */
    public Activity getContext() {
        return context;
    }

    /**
     * The order matters: the game's callbacks are stored first, then config is read, then each
     * manager inits in managers order. A plugin that answers during its own init therefore already
     * finds the callbacks.
     */
    public void init(Activity context, String appid, VelriRelInitCallback callback, VelriRelLogoutCallback logoutCallback) {
        this.context = context;
        VelriRelCallbackManager.getInstance().setInitCallback(callback, logoutCallback);
        VelriRelConfig.getInstance().init(context);
        for (VelriRelPluginManager manager : managers()) {
            manager.init();
        }
    }

    public String getChannelID() {
        return VelriRelConfig.getInstance().getChannel();
    }

    public String getPlatformID() {
        return VelriRelData.getInstance().getTopPlatformID();
    }

    public String getAdCode() {
        return VelriRelConfig.getInstance().getAdCode();
    }

    public String getDeviceUDID() {
        // Uses the activity from init, so this call needs init first.
        return VelriRelUtil.getDeviceID(context);
    }

    public void setAppChannel(final String channel) {
        crashReport("setAppChannel", plugin -> plugin.setAppChannel(channel));
    }

    public void setAppVersion(final String version) {
        crashReport("setAppVersion", plugin -> plugin.setAppVersion(version));
    }

    public void setUserId(final String userID) {
        crashReport("setUserId", plugin -> plugin.setUserId(userID));
    }

    public void setTag(final String tag) {
        crashReport("setTag", plugin -> plugin.setTag(tag));
    }

    public void addValue(final String key, final String value) {
        crashReport("addValue", plugin -> plugin.addValue(key, value));
    }

    public void removeValue(final String key) {
        crashReport("removeValue", plugin -> plugin.removeValue(key));
    }

    public void printLog(final int level, final String tag, final String msg) {
        crashReport("printLog", plugin -> plugin.printLog(level, tag, msg));
    }

    public void reportException(final int type, final String href, final String params, final String e) {
        crashReport("reportException", plugin -> plugin.reportException(type, href, params, e));
    }

    public void login(VelriRelLoginCallback callback) {
        // The callback is stored even when no user plugin is loaded; in that case login does
        // nothing more.
        VelriRelCallbackManager.getInstance().setLoginCallback(callback);
        if (user() != null) {
            user().login();
        }
    }

    public void logout() {
        // Does nothing when no user plugin is loaded.
        if (user() != null) {
            user().logout();
        }
    }

    public void pay(VelriRelPayParams payParams, VelriRelPayCallback callback) {
        VelriRelCallbackManager.getInstance().setPayCallback(callback);
        // Writes the signed-in user id into the caller's own params object before the pay plugin
        // sees it.
        payParams.setUserId(VelriRelData.getInstance().getTopUserID());
        // Only the first pay plugin is used. With none loaded, the payment is not started and the
        // stored callback is not answered here.
        VelriRelPayBase pay = (VelriRelPayBase) payManager.first();
        if (pay != null) {
            pay.pay(payParams);
        }
    }

    public void exit(VelriRelExitCallback callback) {
        VelriRelCallbackManager.getInstance().setExitCallback(callback);
        if (user() != null) {
            user().exit();
        }
    }

    public int getLogoutType() {
        // Returns 0 when no user plugin is loaded; getExitType below does the same.
        return user() == null ? 0 : user().getLogoutType();
    }

    public int getExitType() {
        return user() == null ? 0 : user().getExitType();
    }

    public void setUrl(String url) {
        VelriRelURLManager.getInstance().initUrl(url);
    }

    /**
     * The role events also give the channel the role data: 1 login, 2 created, 3 level up, 4 exit.
     */
    private void uploadUserData(int action) {
        if (user() != null) {
            user().uploadUserData(action);
        }
    }

    public void eventLogin() {
        VelriRelAnalyticsManager.getInstance().eventLogin();
        // Analytics gets the event before the channel gets the role upload.
        uploadUserData(1);
    }

    public void eventCreateRole() {
        VelriRelAnalyticsManager.getInstance().eventCreateRole();
        uploadUserData(2);
    }

    public void eventLevelup() {
        VelriRelAnalyticsManager.getInstance().eventLevelup();
        uploadUserData(3);
    }

    public void eventExitGame() {
        VelriRelAnalyticsManager.getInstance().eventExitGame();
        uploadUserData(4);
    }

    /**
     * Pay and logout events go to analytics only, and no role data is uploaded for them.
     */
    public void eventPay() {
        VelriRelAnalyticsManager.getInstance().eventPay();
    }

    public void eventLogout() {
        VelriRelAnalyticsManager.getInstance().eventLogout();
    }

    public void eventEconomy(String type, int amount, float value) {
        VelriRelAnalyticsManager.getInstance().eventEconomy(type, amount, value);
    }

    public void eventCustom(String eventId, Map<String, String> eventData) {
        VelriRelAnalyticsManager.getInstance().eventCustom(eventId, eventData);
    }

    public void addTags(String... tags) {
        VelriRelPushManager.getInstance().addTags(tags);
    }

    public void removeTags(String... tags) {
        VelriRelPushManager.getInstance().removeTags(tags);
    }

    public void addAlias(String alias) {
        VelriRelPushManager.getInstance().addAlias(alias);
    }

    public void removeAlias(String alias) {
        VelriRelPushManager.getInstance().removeAlias(alias);
    }

    public void startPush() {
        VelriRelPushManager.getInstance().startPush();
    }

    public void stopPush() {
        VelriRelPushManager.getInstance().stopPush();
    }

    public void scheduleNotification(String message) {
        VelriRelPushManager.getInstance().scheduleNotification(message);
    }

    public void adTrackOnCustomEvent(String eventName, String eventValue) {
        VelriRelAdTrackManager.getInstance().adTrackOnCustomEvent(eventName, eventValue);
    }

    public void adTrackOnRegister() {
        VelriRelAdTrackManager.getInstance().adTrackOnRegister();
    }

    public void adTrackOnRegister(String account, boolean success) {
        VelriRelAdTrackManager.getInstance().adTrackOnRegister(account, success);
    }

    public void adTrackOnLoginSuccess() {
        VelriRelAdTrackManager.getInstance().adTrackOnLoginSuccess();
    }

    public void adTrackOnExit() {
        VelriRelAdTrackManager.getInstance().adTrackOnExit();
    }

    public void adTrackOnPaymentStart() {
        VelriRelAdTrackManager.getInstance().adTrackOnPaymentStart();
    }

    public void adTrackOnPaymentEnd() {
        VelriRelAdTrackManager.getInstance().adTrackOnPaymentEnd();
    }

    public void sendTransactEvent(String category, int amount) {
        VelriRelAdTrackManager.getInstance().sendTransactEvent(category, amount);
    }

    /**
     * Asks each manager in turn; the first that holds a plugin of that name takes the params.
     */
    public void setPluginParams(String pluginName, Map<String, String> params) {
        for (VelriRelPluginManager manager : managers()) {
            // A true result ends the search. A name held by two managers therefore reaches only
            // the earlier one in managers order, for example crash report before user.
            if (manager.setPluginParams(pluginName, params)) {
                return;
            }
        }
    }

    public void openForum() {
        if (user() != null) {
            user().openForum();
        }
    }

    public boolean hasForum() {
        // Returns false when no user plugin is loaded. The plugin is asked only when it is
        // present.
        return user() != null && user().hasForum();
    }

    public void openCenter() {
        if (user() != null) {
            user().openCenter();
        }
    }

    public boolean hasCenter() {
        return user() != null && user().hasCenter();
    }

    public void openService() {
        if (user() != null) {
            user().openService();
        }
    }

    public boolean hasService() {
        return user() != null && user().hasService();
    }

    public void showToolBar() {
        if (user() != null) {
            user().showToolBar();
        }
    }

    public boolean hasToolBar() {
        return user() != null && user().hasToolBar();
    }

    public void hideToolBar() {
        if (user() != null) {
            user().hideToolBar();
        }
    }

    public void shareToWXTimeline(VelriRelShareParams shareParams, VelriRelShareCallback callback) {
        // Each share call stores its callback before handing the params to the share manager.
        VelriRelCallbackManager.getInstance().setShareCallback(callback);
        VelriRelShareManager.getInstance().shareToWXTimeline(shareParams);
    }

    public void shareToWXFriend(VelriRelShareParams shareParams, VelriRelShareCallback callback) {
        VelriRelCallbackManager.getInstance().setShareCallback(callback);
        VelriRelShareManager.getInstance().shareToWXFriend(shareParams);
    }

    public void shareToQQ(VelriRelShareParams shareParams, VelriRelShareCallback callback) {
        VelriRelCallbackManager.getInstance().setShareCallback(callback);
        VelriRelShareManager.getInstance().shareToQQ(shareParams);
    }

    public void shareToQZone(VelriRelShareParams shareParams, VelriRelShareCallback callback) {
        VelriRelCallbackManager.getInstance().setShareCallback(callback);
        VelriRelShareManager.getInstance().shareToQZone(shareParams);
    }

    /**
     * Can run before init, from the Application. It reads config with the application context, and
     * init reads it again later with the activity.
     */
    public void applicationOnCreate(Context applicationContext) {
        VelriRelConfig.getInstance().init(applicationContext);
        for (VelriRelPluginManager manager : managers()) {
            manager.applicationOnCreate(applicationContext);
        }
    }

    /**
     * Every lifecycle call walks the managers in the same order, so crash reporting sees each
     * event before pay and user do.
     */
    public void onCreate() {
        for (VelriRelPluginManager manager : managers()) {
            manager.onCreate();
        }
    }

    public void onStart() {
        for (VelriRelPluginManager manager : managers()) {
            manager.onStart();
        }
    }

    public void onRestart() {
        for (VelriRelPluginManager manager : managers()) {
            manager.onRestart();
        }
    }

    public void onResume() {
        for (VelriRelPluginManager manager : managers()) {
            manager.onResume();
        }
    }

    public void onPause() {
        for (VelriRelPluginManager manager : managers()) {
            manager.onPause();
        }
    }

    public void onStop() {
        for (VelriRelPluginManager manager : managers()) {
            manager.onStop();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        for (VelriRelPluginManager manager : managers()) {
            manager.onSaveInstanceState(outState);
        }
    }

    public void onDestroy() {
        for (VelriRelPluginManager manager : managers()) {
            manager.onDestroy();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (VelriRelPluginManager manager : managers()) {
            manager.onConfigurationChanged(newConfig);
        }
    }

    public void onFinish() {
        for (VelriRelPluginManager manager : managers()) {
            manager.onFinish();
        }
    }

    /**
     * Every manager gets every result, whatever the request code, so each plugin has to ignore
     * request codes that are not its own.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (VelriRelPluginManager manager : managers()) {
            manager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent newIntent) {
        for (VelriRelPluginManager manager : managers()) {
            manager.onNewIntent(newIntent);
        }
    }
}
