package org.cocos2dx.lua;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;
import android.util.Log;

import com.velrirel.stubs.OrderServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.sdk.NativeAgent;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as it runs: fresh singletons, the order/login server replacement on a free port
 * reached through NativeAgent.setSdkUrl, a script handler, then the start activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    static final String CONFIG = "src/main/assets/velrirel_config.json";
    OrderServer server;
    ActivityController<AppActivity> controller;
    AppActivity activity;

    @Before
    public void startGame() throws Exception {
        reset("org.cocos2dx.sdk.NativeAgent", "instance");
        reset("com.velrirel.gameapi.TopSDKAPI", "instance");
        reset("com.velrirel.VelriRel", "instance");
        reset("com.velrirel.VelriRelConfig", "instance");
        reset("com.velrirel.VelriRelData", "_instance");
        reset("com.velrirel.callback.VelriRelCallbackManager", "instance");
        reset("com.velrirel.analytics.VelriRelAnalyticsManager", "instance");
        reset("com.velrirel.adtrack.VelriRelAdTrackManager", "instance");
        reset("com.velrirel.share.VelriRelShareManager", "instance");
        reset("com.velrirel.push.VelriRelPushManager", "instance");
        reset("com.velrirel.evdelix.EvdeLixSDK", "instance");
        reset("com.velrirel.params.VelriRelPayParams", "instance");
        reset("com.velrirel.server.VelriRelURLManager", "instance");
        reset("com.xinxin.gamesdk.XxAPI", "instance");
        reset("com.velrirel.utils.ui.DialogLoadingUtils", "dialog");
        Field created = AppActivity.class.getDeclaredField("applicationCreated");
        created.setAccessible(true);
        created.set(null, false);
        Cocos2dxLuaJavaBridge.CALLS.clear();
        server = new OrderServer(0, OrderServer.readAppKey(CONFIG));
        NativeAgent.setSdkUrl("127.0.0.1:" + server.getPort() + "/topserver");
        // An installed game is signed; the channel's report reads the signature.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("org.cocos2dx.lua").signatures = new Signature[]{new Signature("3082")};
        beforeStart();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /** Registers the script handler before the game starts, so the init result reaches it. */
    void beforeStart() throws Exception {
        NativeAgent.registerScriptHandler(7);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void reset(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper until the condition holds, letting network threads answer. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The last JSON of this event that reached the script, or null. */
    static JSONObject event(String name) {
        try {
            JSONObject found = null;
            synchronized (Cocos2dxLuaJavaBridge.class) {
                for (String call : Cocos2dxLuaJavaBridge.CALLS) {
                    JSONObject json = new JSONObject(call);
                    found = name.equals(json.getString("event")) ? json : found;
                }
            }
            return found;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static JSONObject awaitEvent(String name) throws InterruptedException {
        await(() -> event(name) != null);
        return event(name);
    }

    /** The messages logged under a tag, in order. */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static boolean logged(String tag, String text) {
        for (String message : logs(tag)) {
            if (message.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void loginAndWait() throws Exception {
        NativeAgent.login();
        awaitEvent("SDKLoginResult");
    }

    static void setRole() {
        NativeAgent.setGameData("gameUserID", "r1");
        NativeAgent.setGameData("gameUserName", "Guan Yu");
        NativeAgent.setGameData("gameUserLevel", "12");
        NativeAgent.setGameData("serverId", "s3");
        NativeAgent.setGameData("serverName", "Shu");
        Log.v("SdkTestBase", "role set");
    }
}
