/*
 * Drives each SDK job from the Lua-facing NativeAgent calls or from TopSDKAPI, and checks the
 * outcome in three places: JSON events that reach Cocos2dxLuaJavaBridge, the calls recorded under
 * each log tag, and the state of Robolectric's shadowed Android services. The activity, its
 * controller, the local server and the helpers awaitEvent, await, logged, logs, idle, loginAndWait
 * and setRole come from SdkTestBase. Tests that need a signed-in user call loginAndWait first, and
 * pay and game events also call setRole. Work posted to the main looper is run by idle before its
 * effect is checked, and results that arrive later are waited for with await or awaitEvent.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;
import com.velrirel.VelriRelData;
import com.velrirel.gameapi.TopSDKAPI;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.params.VelriRelShareParams;
import com.velrirel.server.VelriRelURLManager;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.sdk.NativeAgent;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

/** One test for each job, from the start activity through NativeAgent or TopSDKAPI. */
public class JobsTest extends SdkTestBase {

    /**
     * Init sends both results with ret 0 without any call from the test. The DLUnion line is
     * waited for rather than asserted at once, because it may arrive after the two events.
     */
    @Test
    public void initReportsResultAndVersionCheckAndSendsTheChannelReport() throws Exception {
        assertEquals(0, awaitEvent("SDKInitResult").getInt("ret"));
        assertEquals(0, awaitEvent("SDKCheckVersionResult").getInt("ret"));
        assertTrue(logged("XxAPI", "initSDK"));
        assertTrue(logged("Bugly", "initCrashReport bugly-app-1001 true"));

        await(() -> logged("DLUnion", "init onFail"));
    }

    @Test
    public void scriptHandlerGetsTheVersionAndIsReleased() throws Exception {
        // Registering handler 8 yields a NativeAgentVersion event with ret 2. After unregistering,
        // registering handler 0 and idling adds no bridge call, which the size snapshot taken just
        // before it shows.
        NativeAgent.registerScriptHandler(8);
        assertEquals(2, awaitEvent("NativeAgentVersion").getInt("ret"));
        NativeAgent.unregisterScriptHandler();
        int before = Cocos2dxLuaJavaBridge.CALLS.size();
        NativeAgent.registerScriptHandler(0);
        idle();
        assertEquals(before, Cocos2dxLuaJavaBridge.CALLS.size());
    }

    @Test
    public void loginIsVerifiedByTheServer() throws Exception {
        NativeAgent.login();
        JSONObject result = awaitEvent("SDKLoginResult");
        assertEquals(0, result.getInt("ret"));
        // The login result's param is itself a JSON string, and its sdkUserID must match
        // VelriRelData. A positive top user ID is also required after login.
        JSONObject account = new JSONObject(result.getString("param"));
        assertEquals(VelriRelData.getInstance().getSdkUserID(), account.getString("sdkUserID"));
        assertEquals("101", NativeAgent.getPlatformID());
        assertTrue(VelriRelData.getInstance().getTopUserID() > 0);
    }

    @Test
    public void logoutStartedByTheChannelOrAskedForReachesTheScript() throws Exception {
        loginAndWait();
        // Reflection reads XxAPI's private callBack field so the test can invoke onLogoutResult(1)
        // the way the channel would. That call must reach the script as ret 22.
        java.lang.reflect.Field field = com.xinxin.gamesdk.XxAPI.class.getDeclaredField("callBack");
        field.setAccessible(true);
        ((com.xinxin.game.sdk.XxSDKCallBack) field.get(com.xinxin.gamesdk.XxAPI.getInstance())).onLogoutResult(1);
        assertEquals(22, awaitEvent("SDKLogoutResult").getInt("ret"));
        // Clearing the recorded bridge calls leaves only events from the requested logout, which
        // must also give ret 22 and a logged XxAPI logout.
        Cocos2dxLuaJavaBridge.CALLS.clear();
        NativeAgent.logout();
        assertEquals(22, awaitEvent("SDKLogoutResult").getInt("ret"));
        assertTrue(logged("XxAPI", "logout"));
    }

    @Test
    public void payGetsAnOrderAndReachesTheChannel() throws Exception {
        loginAndWait();
        setRole();
        NativeAgent.pay(6, "gold60", "60 gold", "60 gold coins", "ext-1");
        // The XxAPI pay log is awaited rather than asserted at once. After it, the pay params must
        // hold a non-empty order ID, a notify URL ending in /topserver/pay/notify, and the top
        // user ID, which must not be zero.
        await(() -> logged("XxAPI", "pay "));
        VelriRelPayParams params = VelriRelPayParams.getInstance();
        assertFalse(params.getOrderID().isEmpty());
        assertTrue(params.getPayNotifyUrl().endsWith("/topserver/pay/notify"));
        assertTrue(logged("XxAPI", "price=6"));
        assertTrue(logged("XxAPI", "productId=gold60"));
        assertTrue(VelriRelData.getInstance().getTopUserID() != 0);
        assertEquals(VelriRelData.getInstance().getTopUserID(), params.getUserId());
    }

    @Test
    public void exitReportsTheChannelCode() throws Exception {
        NativeAgent.exit();
        // Exit reports ret 26 to the script.
        assertEquals(26, awaitEvent("SDKExitResult").getInt("ret"));
    }

    @Test
    public void gameEventsReachAnalyticsAndTheChannel() throws Exception {
        loginAndWait();
        setRole();
        NativeAgent.setGameEvent("eventLogin");
        NativeAgent.setGameEvent("eventLevelup");
        idle();
        assertTrue(logged("MTA", "trackCustomKVEvent"));
        assertTrue(logged("Yoka", "onLogin"));
        assertTrue(logged("XxAPI", "submitExtendData"));
        // roleID=r1 in the XxAPI log comes from setRole. Of the two TopSDKAPI events that follow,
        // only the custom one's name, shop, is checked in the MTA log.
        assertTrue(logged("XxAPI", "roleID=r1"));
        TopSDKAPI.getInstance().eventEconomy("alipay", 60, 6.0f);
        TopSDKAPI.getInstance().eventCustom("shop", Collections.singletonMap("item", "sword"));
        assertTrue(logged("MTA", "shop"));
    }

    @Test
    public void adTrackingEventsReachThePlugin() throws Exception {
        NativeAgent.adTrackEvent("adRegister", "", "");
        NativeAgent.adTrackEvent("adCustom", "tutorial", "done");
        TopSDKAPI.getInstance().sendTransactEvent("mjz_pay", 6);
        // adRegister with empty arguments must log both the bare adTrackOnRegister and the form
        // with yoka true. adCustom passes its two arguments through, and sendTransactEvent logs
        // its name and amount.
        List<String> calls = logs("AdTrackStandIn");
        assertTrue(calls.contains("adTrackOnRegister"));
        assertTrue(calls.contains("adTrackOnRegister yoka true"));
        assertTrue(calls.contains("adTrackOnCustomEvent tutorial done"));
        assertTrue(calls.contains("sendTransactEvent mjz_pay 6"));
    }

    @Test
    public void crashCallsReachTheCrashReporter() {
        NativeAgent.crashSetUserId("u9");
        NativeAgent.crashSetTag("42");
        NativeAgent.crashAddValue("stage", "3");
        NativeAgent.crashLog(2, "net", "timeout");
        NativeAgent.crashReportException("boom", "stack");
        NativeAgent.crashSetAppVersion("1.2");
        // Each entry is compared as an exact string. crashLog with level 2 appears as
        // <LogWarning><net>timeout, and the postException line holds two spaces between 6 and
        // boom.
        List<String> calls = logs("Bugly");
        assertTrue(calls.contains("setUserId u9"));
        assertTrue(calls.contains("setUserSceneTag 42"));
        assertTrue(calls.contains("putUserData stage 3"));
        assertTrue(calls.contains("printLog <LogWarning><net>timeout"));
        assertTrue(calls.contains("postException 6  boom stack false"));
        assertTrue(calls.contains("setAppVersion 1.2"));
    }

    @Test
    public void shareReachesThePluginAndItsCallback() {
        final List<String> results = new ArrayList<String>();
        VelriRelShareParams params = new VelriRelShareParams();
        params.setTitle("Come play");
        TopSDKAPI.getInstance().shareToQQ(params, (ret, param) -> results.add(ret + " " + param));
        TopSDKAPI.getInstance().shareToWXTimeline(params, (ret, param) -> results.add(ret + " " + param));
        // Results are checked straight after the calls, with no idle or await, so both callbacks
        // must run before shareToQQ and shareToWXTimeline return. Each callback passes ret 0 and
        // its method name.
        assertEquals(List.of("0 shareToQQ", "0 shareToWXTimeline"), results);
        assertTrue(logged("ShareStandIn", "title=Come play"));
    }

    @Test
    public void pushCallsReachThePlugin() {
        TopSDKAPI api = TopSDKAPI.getInstance();
        api.addTags("vip", "cn");
        api.removeTags("cn");
        api.addAlias("hero");
        api.removeAlias("hero");
        api.startPush();
        api.stopPush();
        api.scheduleNotification("energy full");
        // Only the last seven PushStandIn entries are compared, in order. Entries logged earlier
        // in the run do not matter, but each call here must add exactly one entry.
        assertEquals(List.of("addTags [vip, cn]", "removeTags [cn]", "addAlias hero", "removeAlias hero",
                "startPush", "stopPush", "scheduleNotification energy full"),
                logs("PushStandIn").subList(logs("PushStandIn").size() - 7, logs("PushStandIn").size()));
    }

    @Test
    public void pluginParamsGoToThePluginOfThatClassOnly() {
        TopSDKAPI.getInstance().setPluginParams("com.velrirel.stubs.AdTrackStandIn", Collections.singletonMap("k", "v"));
        TopSDKAPI.getInstance().setPluginParams("com.velrirel.stubs.Other", Collections.singletonMap("k", "w"));
        // Params reach only the plugin whose class name matches. A name with no plugin sends them
        // nowhere, so neither plugin sees k=w and PushStandIn gets no setParams.
        assertTrue(logs("AdTrackStandIn").contains("setParams {k=v}"));
        assertFalse(logged("PushStandIn", "setParams"));
        assertFalse(logged("AdTrackStandIn", "k=w"));
    }

    @Test
    public void communityAndToolbarAnswerFromTheChannel() {
        // The channel has a center but no forum, service or toolbar. Opening a missing feature
        // logs a VelriRel message once the main looper runs.
        assertTrue(NativeAgent.hasCenter());
        assertFalse(NativeAgent.hasForum());
        assertFalse(NativeAgent.hasService());
        assertFalse(NativeAgent.hasToolBar());
        NativeAgent.openCenter();
        NativeAgent.openForum();
        NativeAgent.showToolBar();
        idle();
        assertTrue(logged("VelriRel", "the channel has no forum"));
        assertTrue(logged("VelriRel", "the channel has no toolbar"));
    }

    @Test
    public void queriesAnswerFromConfigAndDevice() {
        assertEquals("101", NativeAgent.getChannelID());
        assertEquals("ad101", NativeAgent.getAdCode());
        assertEquals("Game", NativeAgent.getAppName());
        assertEquals("org.cocos2dx.lua", NativeAgent.getAppPackage());
        assertEquals(0, NativeAgent.getLogoutType());
        // NativeAgent.getExitType and TopSDKAPI.getExitType answer with different values. The
        // device ID must be non-empty and equal on a second call.
        assertEquals(1503, NativeAgent.getExitType());
        assertEquals(1, TopSDKAPI.getInstance().getExitType());
        assertNotNull(NativeAgent.getDeviceModel());
        String id = NativeAgent.getDeviceId();
        assertFalse(id.isEmpty());
        assertEquals(id, NativeAgent.getDeviceId());
    }

    @Test
    public void clipboardHoldsTheText() {
        NativeAgent.clipboard("invite-code-7");
        // idle is needed because the clipboard is written on the main looper, not during the call.
        idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-code-7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void localNotificationIsPostedWhenTheAlarmFiresAndCancelled() throws Exception {
        NativeAgent.registerLocalNotification(60, "Energy", "Your energy is full");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // Sending the scheduled alarm's PendingIntent delivers the broadcast that AlarmReceiver
        // handles. After idle, exactly one notification carries the title and text, and the
        // sgs_xgame_push count is 1. Cancelling must remove the notification and empty those
        // preferences.
        alarm.operation.send();
        idle();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Energy", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your energy is full", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, activity.getSharedPreferences("sgs_xgame_push", 0).getInt("count", 0));
        NativeAgent.cancelAllLocalNotifications();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertTrue(activity.getSharedPreferences("sgs_xgame_push", 0).getAll().isEmpty());
    }

    @Test
    public void apkDownloadEndsInTheInstallIntent() throws Exception {
        final byte[] apk = "PK fake apk".getBytes("UTF-8");
        // Port 0 lets the system pick a free port, which is read back with getAddress. The server
        // is stopped in finally even when an assertion fails.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/game.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        files.start();
        try {
            NativeAgent.downloadApk("http://127.0.0.1:" + files.getAddress().getPort() + "/game.apk");
            // Waits because the download runs on its own thread. The install intent's file must
            // then hold the served bytes.
            await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent install = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals(new String(apk, "UTF-8"), new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8"));
        } finally {
            files.stop(0);
        }
    }

    @Test
    public void multiTouchToggles() {
        // 0 turns multi-touch off and 1 turns it on. idle runs each change before it is checked.
        NativeAgent.setMultipleTouchEnabled(0);
        idle();
        assertFalse(activity.getGLSurfaceView().isMultipleTouchEnabled());
        NativeAgent.setMultipleTouchEnabled(1);
        idle();
        assertTrue(activity.getGLSurfaceView().isMultipleTouchEnabled());
    }

    @Test
    public void lifecycleReachesPluginsAndTheChannel() {
        // The controller drives a full pause-to-resume cycle, then state saving, a new intent and
        // a landscape configuration change. assertSame checks that the change did not recreate the
        // activity.
        controller.pause().stop().restart().start().resume();
        controller.saveInstanceState(new Bundle());
        controller.newIntent(new Intent("again"));
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertSame(activity, controller.get());
        controller.pause().stop().destroy();
        List<String> channel = logs("XxAPI");
        for (String call : new String[]{"onPause", "onStop", "onRestart", "onStart", "onResume", "onDestroy"}) {
            assertTrue(call, channel.contains(call));
        }
        assertTrue(logged("XxAPI", "onNewIntent"));
        assertTrue(logs("MTA").contains("onPause"));
        assertTrue(logs("PushStandIn").contains("onSaveInstanceState"));
        assertTrue(logs("PushStandIn").contains("onConfigurationChanged"));
    }

    @Test
    public void sdkUrlIsSetAndAnEmptyOneIgnored() {
        // The order ID URL is built from the test server's port. An empty or null SDK URL must
        // leave it unchanged.
        String expected = "https://127.0.0.1:" + server.getPort() + "/topserver/pay/getOrderID";
        assertEquals(expected, VelriRelURLManager.getInstance().getOrderIDUrls()[0]);
        NativeAgent.setSdkUrl("");
        NativeAgent.setSdkUrl(null);
        assertEquals(expected, VelriRelURLManager.getInstance().getOrderIDUrls()[0]);
    }
}
