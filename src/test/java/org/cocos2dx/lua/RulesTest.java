package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velrirel.VelriRelConfig;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.gameapi.TopSDKAPI;
import com.velrirel.stubs.OrderServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.sdk.NativeAgent;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The rules and error paths that the jobs rest on. */
public class RulesTest extends SdkTestBase {

    private void restartServer(String appKey) throws Exception {
        server.stop();
        server = new OrderServer(0, appKey);
        NativeAgent.setSdkUrl("127.0.0.1:" + server.getPort() + "/topserver");
    }

    private static List<String> submitted() {
        List<String> data = new ArrayList<String>();
        for (String message : logs("XxAPI")) {
            if (message.startsWith("submitExtendData")) {
                data.add(message);
            }
        }
        return data;
    }

    @Test
    public void oppoAdIdIsKeptOnlyForChannel3AndSentAtRoleCreation() throws Exception {
        loginAndWait();
        setRole();
        VelriRelCallbackManager.getInstance().callLoginCallback(0, "{\"oppo_channel\":3,\"oppo_adId\":\"ad-x\"}");
        NativeAgent.setGameEvent("eventCreateRole");
        idle();
        assertTrue(logged("MTA", "oppo_adid"));
        assertTrue(logged("MTA", "adid=ad-x"));
        VelriRelCallbackManager.getInstance().callLoginCallback(0, "{\"oppo_channel\":1,\"oppo_adId\":\"ad-y\"}");
        NativeAgent.setGameEvent("eventCreateRole");
        idle();
        assertFalse(logged("MTA", "ad-y"));
        assertEquals("", NativeAgent.getInstance().getOppoadid());
    }

    @Test
    public void initSdkReplaysTheVersionCheck() throws Exception {
        awaitEvent("SDKCheckVersionResult");
        Cocos2dxLuaJavaBridge.CALLS.clear();
        NativeAgent.initSDK();
        assertEquals(0, awaitEvent("SDKCheckVersionResult").getInt("ret"));
    }

    @Test
    public void failedLoginVerificationGivesCode1() throws Exception {
        restartServer("not-the-app-key");
        NativeAgent.login();
        assertEquals(1, awaitEvent("SDKLoginResult").getInt("ret"));
        Cocos2dxLuaJavaBridge.CALLS.clear();
        server.stop();
        NativeAgent.login();
        assertEquals(1, awaitEvent("SDKLoginResult").getInt("ret"));
    }

    @Test
    public void failedOrderGivesCode1WithItsString() throws Exception {
        setRole();
        restartServer("not-the-app-key");
        NativeAgent.pay(6, "gold60", "60 gold", "60 gold coins", "ext-1");
        JSONObject result = awaitEvent("SDKPayResult");
        assertEquals(1, result.getInt("ret"));
        assertEquals("Failed to get the order", result.getString("param"));
        Cocos2dxLuaJavaBridge.CALLS.clear();
        server.stop();
        NativeAgent.pay(6, "gold60", "60 gold", "60 gold coins", "ext-1");
        assertEquals(1, awaitEvent("SDKPayResult").getInt("ret"));
        assertFalse(logged("XxAPI", "pay "));
    }

    @Test
    public void roleEventsMapToChannelDataTypesAndExitOrMissingDataSendsNone() throws Exception {
        setRole();
        for (String event : new String[]{"eventLogin", "eventCreateRole", "eventLevelup", "eventExitGame"}) {
            NativeAgent.setGameEvent(event);
        }
        idle();
        List<String> data = submitted();
        assertEquals(3, data.size());
        assertTrue(data.get(0).contains("dataType=3"));
        assertTrue(data.get(1).contains("dataType=2"));
        assertTrue(data.get(2).contains("dataType=4"));
        NativeAgent.setGameData("serverId", null);
        NativeAgent.setGameEvent("eventLevelup");
        idle();
        assertEquals(3, submitted().size());
    }

    @Test
    public void exitResultIsSkippedRightAfterAPayResult() throws Exception {
        loginAndWait();
        setRole();
        NativeAgent.pay(6, "gold60", "60 gold", "60 gold coins", "ext-1");
        await(() -> logged("XxAPI", "pay "));
        idle();
        NativeAgent.exit();
        idle();
        assertNull(event("SDKExitResult"));
        NativeAgent.exit();
        assertEquals(26, awaitEvent("SDKExitResult").getInt("ret"));
    }

    @Test
    public void aPluginThatFailsToLoadOrThrowsLeavesTheOthersRunning() throws Exception {
        Field field = VelriRelConfig.class.getDeclaredField("config");
        field.setAccessible(true);
        JSONArray push = ((JSONObject) field.get(VelriRelConfig.getInstance())).getJSONObject("plugins").getJSONArray("push");
        JSONObject pushStandIn = push.getJSONObject(0);
        push.put(0, new JSONObject("{\"classname\":\"com.velrirel.stubs.Missing\"}"));
        push.put(1, new JSONObject("{\"classname\":\"com.velrirel.stubs.ShareStandIn\"}"));
        push.put(2, pushStandIn);
        reset("com.velrirel.push.VelriRelPushManager", "instance");
        TopSDKAPI.getInstance().applicationOnCreate(activity.getApplicationContext());
        TopSDKAPI.getInstance().startPush();
        assertTrue(logs("PushStandIn").contains("startPush"));
        assertTrue(logged("VelriRel", "com.velrirel.stubs.Missing"));
        assertTrue(logged("VelriRel", "startPush+++++调用失败+++++"));
        // Yoka reads the role level as a number and throws on another; MTA still counts.
        setRole();
        NativeAgent.setGameData("gameUserLevel", "high");
        NativeAgent.setGameEvent("eventLevelup");
        idle();
        assertTrue(logged("VelriRel", "levelup+++++调用失败+++++"));
        assertTrue(logged("MTA", "trackCustomKVEvent"));
    }

    @Test
    public void aFailedDownloadIsShownAndStartsNoInstall() throws Exception {
        server.stop();
        NativeAgent.downloadApk("http://127.0.0.1:" + server.getPort() + "/game.apk");
        await(() -> logged("DownloadApk", "failed"));
        idle();
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
