/*
 * Connects a Cocos2d-x game's Lua scripts to a third-party SDK (TopSDKAPI) for init, login,
 * payment, logout, exit, crash reporting and ad tracking, plus Android clipboard, alarm and
 * notification services. Most entry points are static and go through one lazily created
 * NativeAgent that holds the activity, the registered Lua handler id, the last version-check
 * result, a notification counter and an ad id taken from login. initWithActivity must run first,
 * because the methods that post work do nothing while the activity is null. SDK calls are posted
 * to the UI thread, and results return through AgentCallback, which sends them to Lua as JSON on
 * the GL thread.
 */
package org.cocos2dx.sdk;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.velrirel.VelriRelData;
import com.velrirel.callback.VelriRelExitCallback;
import com.velrirel.callback.VelriRelInitCallback;
import com.velrirel.callback.VelriRelLoginCallback;
import com.velrirel.callback.VelriRelLogoutCallback;
import com.velrirel.callback.VelriRelPayCallback;
import com.velrirel.gameapi.TopSDKAPI;
import com.velrirel.params.VelriRelPayParams;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeAgent {
    /**
     * Set by initWithActivity and null until then; the static methods that post work check it
     * before doing anything.
     */
    private Cocos2dxActivity _activity = null;
    /**
     * Lua function handle from registerScriptHandler; 0 means no handler, and AgentCallback then
     * sends nothing.
     */
    private int _scriptHandlerId = 0;
    /**
     * Last ret from the SDK's onCheckVersion; -1 means no result has arrived yet, so
     * onCheckVersionResult reports nothing.
     */
    private int _checkVersionRet = -1;
    /**
     * Type from the SDK's version check; onCheckVersionResult reports it in place of ret when ret
     * is 0.
     */
    private int _checkVersionType = 0;
    /**
     * Notification id counter; getAlarmCount increments it on every call and resetAlarmCount sets
     * it back to 0.
     */
    private int _alarmCount = 0;
    /**
     * Ad id kept from the last successful login whose JSON had channel 3; empty otherwise, and
     * read when a role is created.
     */
    private String _oppoadid = "";
    /**
     * Makes initSDK send its init game event only once for the life of the singleton.
     */
    private boolean _sendInitEvent = false;
    private static NativeAgent instance;

    /**
     * Maps a script event name to one SDK ad-tracking call; unknown names do nothing, and key and
     * value are only used by "adCustom". "adRegister" makes two register calls, the second with
     * fixed arguments.
     */
    public static void adTrackEvent(String event, String key, String value)
    {
        Log.v("NativeAgent", "adTrackEvent");
        if (event.equals("adRegister")) {
            TopSDKAPI.getInstance().adTrackOnRegister();
            TopSDKAPI.getInstance().adTrackOnRegister("yoka", true);
        }
        else if (event.equals("adLogin")) {
            TopSDKAPI.getInstance().adTrackOnLoginSuccess();
        }
        else if (event.equals("adPayStart")) {
            TopSDKAPI.getInstance().adTrackOnPaymentStart();
        }
        else if (event.equals("adPayEnd")) {
            TopSDKAPI.getInstance().adTrackOnPaymentEnd();
        }
        else if (event.equals("adExit")) {
            TopSDKAPI.getInstance().adTrackOnExit();
        }
        else if (event.equals("adCustom")) {
            TopSDKAPI.getInstance().adTrackOnCustomEvent(key, value);
        }
    }

    /**
     * Resets the counter so the next registered notification gets id 1 again, removes posted
     * notifications, and clears every record registerLocalNotification saved in the
     * "sgs_xgame_push" preferences.
     */
    public static void cancelAllLocalNotifications()
    {
        final Cocos2dxActivity activity = getInstance().getActivity();
        if( null != activity )
        {
            getInstance().resetAlarmCount();
            NotificationManager manager = (NotificationManager)activity.getSystemService(Activity.NOTIFICATION_SERVICE);
            manager.cancelAll();
            SharedPreferences sp = activity.getSharedPreferences("sgs_xgame_push", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            // commit() writes synchronously, so the records are gone before this method returns.
            editor.commit();
        }
    }

    /**
     * Clipboard access is posted to the UI thread; the clip gets a null label and the plain text
     * given.
     */
    public static void clipboard(final String text)
    {
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, text);
                    cmb.setPrimaryClip(clip);
                }
            });
        }
    }

    /**
     * The crash* methods pass their arguments straight to the SDK on the calling thread, without
     * the activity check the UI methods use.
     */
    public static void crashAddValue(String key, String value)
    {
        TopSDKAPI.getInstance().addValue(key, value);
    }

    public static void crashLog(int priority, String tag, String msg)
    {
        TopSDKAPI.getInstance().printLog(priority, tag, msg);
    }

    public static void crashRemoveValue(String key)
    {
        TopSDKAPI.getInstance().removeValue(key);
    }

    public static void crashReportException(String key, String value)
    {
        // The SDK call takes fixed values 6 and an empty string ahead of the caller's key and
        // value.
        TopSDKAPI.getInstance().reportException(6, "", key, value);
    }

    public static void crashSetAppChannel(String channel)
    {
        TopSDKAPI.getInstance().setAppChannel(channel);
    }

    public static void crashSetAppVersion(String version)
    {
        TopSDKAPI.getInstance().setAppVersion(version);
    }

    public static void crashSetTag(String id)
    {
        TopSDKAPI.getInstance().setTag(id);
    }

    public static void crashSetUserId(String uid)
    {
        TopSDKAPI.getInstance().setUserId(uid);
    }

    /**
     * Creates a DownloadApk for the URL on the UI thread and shows its dialog; the download itself
     * happens in that class.
     */
    public static void downloadApk(final String url)
    {
        Log.v("NativeAgent", "downloadApk");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    DownloadApk downloadapk = new DownloadApk(activity, url);
                    downloadapk.showDownloadDialog();
                }
            });
        }
    }

    /**
     * Starts the SDK's exit flow and sends its outcome to Lua as "SDKExitResult"; it does not end
     * the process, exitGame does.
     */
    public static void exit()
    {
        Log.v("NativeAgent", "exit");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    TopSDKAPI.getInstance().exit(new VelriRelExitCallback()
                    {
                        @Override
                        public void onExitResult(int ret, String param)
                        {
                            getInstance().AgentCallback("SDKExitResult", ret, param);
                        }
                    });
                }
            });
        }
    }

    /**
     * finish() only schedules the activity's teardown, so the System.exit(0) that follows ends the
     * process before that teardown has run.
     */
    public static void exitGame()
    {
        Log.v("NativeAgent", "exitGame");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    getInstance().getActivity().finish();
                    System.exit(0);
                }
            });
        }
    }

    public static String getAdCode()
    {
        String ret = TopSDKAPI.getInstance().getAdCode();
        Log.v("NativeAgent", "getAdCode id = " + ret);
        return ret;
    }

    /**
     * Reads the label's resource id from the package info and resolves it; if the label is not a
     * string resource, labelRes is 0 and getString throws, so any failure returns "".
     */
    public static String getAppName()
    {
        String appName = "";
        try
        {
            PackageManager manager = getInstance().getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getInstance().getActivity().getPackageName(), 0);
            int stringId = info.applicationInfo.labelRes;
            appName = getInstance().getActivity().getResources().getString(stringId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Unlike getAppName there is no try block, so this needs the activity to be set.
     */
    public static String getAppPackage()
    {
        String packageName = getInstance().getActivity().getPackageName();
        Log.v("NativeAgent", "getAppPackage package = " + packageName);
        return packageName;
    }

    public static String getChannelID()
    {
        String ret = TopSDKAPI.getInstance().getChannelID();
        Log.v("NativeAgent", "getChannelID id = " + ret);
        return ret;
    }

    public static String getDeviceId()
    {
        String deviceId = TopSDKAPI.getInstance().getDeviceUDID();
        Log.v("NativeAgent", "getDeviceId id = " + deviceId);
        return deviceId;
    }

    /**
     * Build.MODEL is a static field, so the method normally returns it; "" only if reading it
     * throws.
     */
    public static String getDeviceModel()
    {
        String model = "";
        try
        {
            model = android.os.Build.MODEL;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Log.v("NativeAgent", "getDeviceModel model = " + model);
        return model;
    }

    /**
     * Returns a fixed code on the calling thread instead of asking the SDK, unlike getLogoutType.
     */
    public static int getExitType()
    {
        Log.v("NativeAgent", "getExitType");
        return 1503;
    }

    public static int getLogoutType()
    {
        Log.v("NativeAgent", "getLogoutType");
        return TopSDKAPI.getInstance().getLogoutType();
    }

    public static String getPlatformID()
    {
        String ret = TopSDKAPI.getInstance().getPlatformID();
        Log.v("NativeAgent", "getPlatformID id = " + ret);
        return ret;
    }

    /**
     * The has* queries call the SDK directly on the calling thread instead of posting to the UI
     * thread.
     */
    public static boolean hasCenter()
    {
        Log.v("NativeAgent", "hasCenter");
        return TopSDKAPI.getInstance().hasCenter();
    }

    public static boolean hasForum()
    {
        Log.v("NativeAgent", "hasForum");
        return TopSDKAPI.getInstance().hasForum();
    }

    public static boolean hasService()
    {
        Log.v("NativeAgent", "hasService");
        return TopSDKAPI.getInstance().hasService();
    }

    public static boolean hasToolBar()
    {
        Log.v("NativeAgent", "hasToolBar");
        return TopSDKAPI.getInstance().hasToolBar();
    }

    public static void hideToolBar()
    {
        Log.v("NativeAgent", "hideToolBar");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    TopSDKAPI.getInstance().hideToolBar();
                }
            });
        }
    }

    /**
     * Sends the init game event once, then replays the stored version-check result. The replay
     * covers an onCheckVersion that arrived before Lua registered its handler and was dropped: if
     * the SDK reported ret 0 with type 2 early, calling this later still sends
     * "SDKCheckVersionResult" with 2.
     */
    public static void initSDK()
    {
        Log.v("NativeAgent", "initSDK");
        if (!getInstance().isSendInitEvent())
        {
            setGameEvent("eventInitGame");
            // The flag is set here, before the posted event runs, so a second call right after the
            // first still skips it.
            getInstance().setSendInitEvent(true);
        }
        onCheckVersionResult();
    }

    /**
     * Stores the activity before posting, so other methods can use it at once, then initialises
     * the SDK on the UI thread with init and logout callbacks. Any Throwable from init is only
     * printed, and then no "SDKInitResult" reaches Lua.
     */
    public static void initWithActivity(final Cocos2dxActivity activity)
    {
        Log.v("NativeAgent", "initWithActivity");
        getInstance().setActivity(activity);
        activity.runOnUiThread( new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    TopSDKAPI.getInstance().init(activity, "", new VelriRelInitCallback()
                        {
                            @Override
                            public void onCheckVersion(int ret, int type, String appUrl)
                            {
                                Log.v("NativeAgent", "onCheckVersion ret = " + ret);
                                // ret and type are saved before reporting, so a later initSDK can
                                // send the same result to a handler that registers after this
                                // callback.
                                getInstance().setCheckVersionRet(ret);
                                getInstance().setCheckVersionType(type);
                                NativeAgent.onCheckVersionResult();
                            }

                            @Override
                            public void onInitResult(int ret, String param)
                            {
                                Log.v("NativeAgent", "onInitResult ret = " + ret);
                                getInstance().AgentCallback("SDKInitResult", ret, param);
                            }
                        },
                        new VelriRelLogoutCallback()
                        {
                            @Override
                            public void onLogoutResult(int ret, String param)
                            {
                                // Logout results come here whether the script asked for them
                                // through logout() or the SDK logged out on its own.
                                Log.v("NativeAgent", "onLogoutResult ret = " + ret);
                                getInstance().AgentCallback("SDKLogoutResult", ret, param);
                            }
                        });
                }
                catch (Throwable throwable)
                {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Login result handling: the stored ad id is cleared first so one from an earlier login never
     * survives, and only a successful result is parsed. For a param such as
     * {"oppo_channel":3,"oppo_adId":"x"} the id becomes "x"; with channel 1 or a missing key it
     * stays "". A JSON parse error is printed, and the raw result is forwarded to Lua in every
     * case.
     */
    public static void login()
    {
        Log.v("NativeAgent", "login");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    TopSDKAPI.getInstance().login(new VelriRelLoginCallback()
                    {
                        @Override
                        public void onLoginResult(int ret, String param)
                        {
                            getInstance().setOppoadid("");
                            if (0 == ret)
                            {
                                try
                                {
                                    Log.v("oppo_login_ret", param);
                                    JSONObject newObj = new JSONObject(param);
                                    if (newObj.has("oppo_channel") && newObj.has("oppo_adId"))
                                    {
                                        int channel = newObj.getInt("oppo_channel");
                                        // getInt throws if the channel value is not a number; that
                                        // is caught below and leaves the ad id empty.
                                        if (3 == channel)
                                        {
                                            getInstance().setOppoadid(newObj.getString("oppo_adId"));
                                        }
                                    }
                                }
                                catch (JSONException e)
                                {
                                    e.printStackTrace();
                                }
                            }
                            getInstance().AgentCallback("SDKLoginResult", ret, param);
                        }
                    });
                }
            });
        }
    }

    /**
     * Only asks the SDK to log out; the result reaches Lua as "SDKLogoutResult" through the
     * callback registered in initWithActivity.
     */
    public static void logout()
    {
        Log.v("NativeAgent", "logout");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    TopSDKAPI.getInstance().logout();
                }
            });
        }
    }

    /**
     * Sends the stored check result only when a Lua handler exists. It can run twice for one
     * check, once from onCheckVersion and once from initSDK, so the script may get the same result
     * twice. For example, ret 0 with type 1 sends 1; ret 5 sends 5.
     */
    public static void onCheckVersionResult()
    {
        if (0 != getInstance().getScriptHandlerId())
        {
            int ret = getInstance().getCheckVersionRet();
            int checktype = getInstance().getCheckVersionType();
            // -1: no check result yet; 0: report the check type, otherwise report the result code
            if (-1 != ret)
            {
                if (0 == ret)
                {
                    getInstance().AgentCallback("SDKCheckVersionResult", checktype, "");
                }
                else
                {
                    getInstance().AgentCallback("SDKCheckVersionResult", ret, "");
                }
            }
        }
    }

    /**
     * openCenter, openForum and openService each only post the matching SDK call to the UI thread
     * and return nothing to Lua.
     */
    public static void openCenter()
    {
        Log.v("NativeAgent", "openCenter");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    TopSDKAPI.getInstance().openCenter();
                }
            });
        }
    }

    public static void openForum()
    {
        Log.v("NativeAgent", "openForum");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    TopSDKAPI.getInstance().openForum();
                }
            });
        }
    }

    public static void openService()
    {
        Log.v("NativeAgent", "openService");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    TopSDKAPI.getInstance().openService();
                }
            });
        }
    }

    /**
     * Fills the SDK's shared pay-params object and starts payment on the UI thread. Role and
     * server fields come from VelriRelData, so setGameData must have been called before paying. The
     * result reaches Lua as "SDKPayResult".
     */
    public static void pay(final int price, final String goodsId, final String goodsName, final String goodsInfo, final String ext)
    {
        Log.v("NativeAgent", "pay");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    // getInstance returns one shared object, so every field is set again on each
                    // call and nothing from an earlier order is left.
                    VelriRelPayParams payParams = VelriRelPayParams.getInstance();
                    payParams.setProductId(goodsId);
                    payParams.setProductName(goodsName);
                    payParams.setProductDesc(goodsInfo);
                    payParams.setRoleId(VelriRelData.getInstance().getGameUserID());
                    payParams.setRoleName(VelriRelData.getInstance().getGameUserName());
                    payParams.setRoleLevel(VelriRelData.getInstance().getGameUserLevel());
                    payParams.setServerId(VelriRelData.getInstance().getServerId());
                    payParams.setServerName(VelriRelData.getInstance().getServerName());
                    // The order name is a fixed title prefix followed by the goods name.
                    payParams.setOrderName("三国杀名将传-" + goodsName);
                    // Converts the script's whole-unit price to the SDK's unit, e.g. price 6
                    // becomes 600.
                    payParams.setPrice(price * 100); //单位分
                    payParams.setExtension(ext);
                    TopSDKAPI.getInstance().pay(payParams, new VelriRelPayCallback()
                    {
                        @Override
                        public void onPayResult(int ret, String param)
                        {
                            if (0 == ret)
                            {
                                // The transaction event gets the original price passed in, not the
                                // ×100 value sent to the SDK.
                                TopSDKAPI.getInstance().sendTransactEvent("mjz_pay", price);
                            }
                            getInstance().AgentCallback("SDKPayResult", ret, param);
                        }
                    });
                }
            });
        }
    }

    /**
     * Schedules a one-shot alarm that, seconds from now, broadcasts title, msg and id to
     * AlarmReceiver, and saves the same data in preferences. With RTC the alarm does not wake a
     * sleeping device; it fires when the device next wakes. After a reset, the first call saves id
     * 1 as count=1, id_1, seconds_1, title_1 and msg_1.
     */
    public static void registerLocalNotification(int seconds, String title, String msg)
    {
        final Cocos2dxActivity activity = getInstance().getActivity();
        if( null != activity )
        {
            int alarmCount = getInstance().getAlarmCount();
            AlarmManager am = (AlarmManager)activity.getSystemService(Activity.ALARM_SERVICE);
            Intent intent = new Intent(activity, AlarmReceiver.class);
            intent.putExtra("title", title);
            intent.putExtra("msg", msg);
            intent.putExtra("id", alarmCount);
            // The request code is the saved id, so each PendingIntent is distinct and a later
            // alarm does not replace an earlier one with the same intent.
            PendingIntent pendingIntent =  PendingIntent.getBroadcast(activity, alarmCount, intent, 0);
            am.set(AlarmManager.RTC, Calendar.getInstance().getTimeInMillis() + seconds * 1000, pendingIntent);

            SharedPreferences sp = activity.getSharedPreferences("sgs_xgame_push", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // "count" always holds the most recent id, and the records keep the relative delay,
            // not an absolute time.
            editor.putInt("count", alarmCount);
            editor.putInt("id_" + alarmCount, alarmCount);
            editor.putInt("seconds_" + alarmCount, seconds);
            editor.putString("title_" + alarmCount, title);
            editor.putString("msg_" + alarmCount, msg);
            editor.commit();
        }
    }

    /**
     * Stores the new handler, releasing any previous one, then at once sends it
     * "NativeAgentVersion" with ret 2.
     */
    public static void registerScriptHandler(int scriptHandlerId)
    {
        Log.v("NativeAgent", "registerScriptHandler");
        getInstance().setScriptHandlerId(scriptHandlerId);
        getInstance().AgentCallback("NativeAgentVersion", 2, "");
    }
    
    public static void retryPay()
    {
    }

    public static void reviewApp(String url)
    {
    }

    public static void setApplicationIconBadgeNumber(int num)
    {
    }

    /**
     * Saves a player or server value in the SDK's shared data object; pay reads these later.
     * Unknown keys are ignored, and value is stored as given.
     */
    public static void setGameData(String key, String value)
    {
        Log.v("NativeAgent", "setGameData");
        if (key.equals("gameUserID"))
        {
            VelriRelData.getInstance().setGameUserID(value);
        }
        else if (key.equals("gameUserName"))
        {
            VelriRelData.getInstance().setGameUserName(value);
        }
        else if (key.equals("gameUserLevel"))
        {
            VelriRelData.getInstance().setGameUserLevel(value);
        }
        else if (key.equals("serverId"))
        {
            VelriRelData.getInstance().setServerId(value);
        }
        else if (key.equals("serverName"))
        {
            VelriRelData.getInstance().setServerName(value);
        }
        else if (key.equals("createTime"))
        {
            VelriRelData.getInstance().setGameUserCreateTime(value);
        }
    }

    /**
     * Passes a game event name to the SDK on the UI thread. Only the names with calls below reach
     * the SDK; other names have no effect.
     */
    public static void setGameEvent(final String event)
    {
        Log.v("NativeAgent", "setGameEvent");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    if (event.equals("eventInitGame"))
                    {
                    }
                    else if (event.equals("eventCheckversionStart"))
                    {
                    }
                    else if (event.equals("eventCheckversionSucceed"))
                    {
                    }
                    else if (event.equals("eventCheckversionFailed"))
                    {
                    }
                    else if (event.equals("eventEnterLogin"))
                    {
                    }
                    else if (event.equals("eventLogin"))
                    {
                        TopSDKAPI.getInstance().eventLogin();
                    }
                    else if (event.equals("eventLogout"))
                    {
                        TopSDKAPI.getInstance().eventLogout();
                    }
                    else if (event.equals("eventCreateRole"))
                    {
                        Log.v("NativeAgent", "setGameEvent_eventCreateRole");
                        TopSDKAPI.getInstance().eventCreateRole();

                        // Non-empty only if the most recent successful login stored an ad id, so
                        // the id is reported once a role is created.
                        String adid = getInstance().getOppoadid();
                        if (!adid.isEmpty())
                        {
                            setOPPOAdIdEvent(adid);
                        }
                    }
                    else if (event.equals("eventEnterGame"))
                    {
                    }
                    else if (event.equals("eventExitGame"))
                    {
                        TopSDKAPI.getInstance().eventExitGame();
                    }
                    else if (event.equals("eventLevelup"))
                    {
                        TopSDKAPI.getInstance().eventLevelup();
                    }
                    else if (event.equals("eventEnterHome"))
                    {
                    }
                }
            });
        }
    }

    /**
     * Enables multi-touch on the GL view only when enabled is exactly 1; any other value disables
     * it.
     */
    public static void setMultipleTouchEnabled(final int enabled)
    {
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    activity.getGLSurfaceView().setMultipleTouchEnabled(1 == enabled);
                }
            });
        }
    }

    /**
     * Sends a custom SDK event with a fixed name, using the SDK's stored user name as "id" and the
     * given ad id as "adid".
     */
    public static void setOPPOAdIdEvent(final String adid)
    {
        Log.v("NativeAgent", "setOPPOAdIdEvent");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    Map<String, String> oppoInfo = new HashMap<String, String>();
                    oppoInfo.put("id", VelriRelData.getInstance().getTopUserName());
                    oppoInfo.put("adid", adid);
                    TopSDKAPI.getInstance().eventCustom("oppo_adid", oppoInfo);
                }
            });
        }
    }

    public static void setPluginParams(String app_id, String param)
    {
    }

    /**
     * Passes the URL to the SDK at once on the calling thread, with no activity check.
     */
    public static void setSdkUrl(String url)
    {
        TopSDKAPI.getInstance().setUrl(url);
    }

    public static void shareImage(String title, String desc, String info)
    {
    }

    public static void shareText(String title, String desc, String info)
    {
    }

    public static void shareWeb(String arg1, String arg2, String arg3, String arg4, String arg5)
    {
    }

    /**
     * Posts the SDK's toolbar show to the UI thread; hideToolBar does the reverse.
     */
    public static void showToolBar()
    {
        Log.v("NativeAgent", "showToolBar");
        final Cocos2dxActivity activity = NativeAgent.getInstance().getActivity();
        if( null != activity )
        {
            activity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    TopSDKAPI.getInstance().showToolBar();
                }
            });
        }
    }

    /**
     * Releases the current Lua function through setScriptHandlerId; after this AgentCallback drops
     * every result.
     */
    public static void unregisterScriptHandler()
    {
        Log.v("NativeAgent", "unregisterScriptHandler");
        getInstance().setScriptHandlerId(0);
    }

    /**
     * Checks for a handler and an activity on the calling thread, then posts to the GL thread,
     * where the Lua state is used. Lua receives one JSON string, e.g.
     * {"event":"SDKLoginResult","ret":0,"param":"..."}; a null param leaves out the "param" key,
     * since JSONObject.put with null removes it.
     */
    public void AgentCallback(final String event, final int ret, final String param)
    {
        Log.v("NativeAgent", "AgentCallback: event = " + event);
        if (0 != _scriptHandlerId && null != this._activity)
        {
            _activity.runOnGLThread( new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        JSONObject js = new JSONObject();
                        js.put("event", event);
                        js.put("ret", ret);
                        js.put("param", param);
                        String json = js.toString();
                        Log.v("NativeAgent", "AgentCallback: json = " + json);
                        // The handler id is read when the runnable runs, not when the callback was
                        // queued.
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(_scriptHandlerId, json);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Creates the single instance on first use; every static method goes through it.
     */
    public static NativeAgent getInstance()
    {
        if (null == instance)
        {
            instance = new NativeAgent();
        }
        return instance;
    }

    public Cocos2dxActivity getActivity()
    {
        return _activity;
    }

    /**
     * Pre-increments, so the first call after a reset returns 1, and each call uses up one id even
     * if the caller discards it.
     */
    public int getAlarmCount()
    {
        return ++_alarmCount;
    }

    public int getCheckVersionRet()
    {
        return _checkVersionRet;
    }

    public int getCheckVersionType()
    {
        return _checkVersionType;
    }

    public String getOppoadid()
    {
        return _oppoadid;
    }

    public int getScriptHandlerId()
    {
        return _scriptHandlerId;
    }

    public boolean isSendInitEvent()
    {
        return _sendInitEvent;
    }

    public void resetAlarmCount()
    {
        _alarmCount = 0;
    }

    public void setActivity(Cocos2dxActivity activity)
    {
        this._activity = activity;
    }

    public void setCheckVersionRet(int ret)
    {
        this._checkVersionRet = ret;
    }

    public void setCheckVersionType(int type)
    {
        this._checkVersionType = type;
    }

    public void setOppoadid(String id)
    {
        this._oppoadid = id;
    }

    /**
     * Releases the previous Lua function reference before storing the new id, so the bridge does
     * not keep the old function alive; passing 0 only releases.
     */
    public void setScriptHandlerId(int handlerId)
    {
        if (0 != _scriptHandlerId)
        {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(_scriptHandlerId);
        }
        _scriptHandlerId = handlerId;
    }

    public void setSendInitEvent(boolean sendEvent)
    {
        this._sendInitEvent = sendEvent;
    }
}
