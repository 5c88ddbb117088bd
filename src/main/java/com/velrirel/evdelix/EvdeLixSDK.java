/*
 * Joins the user and pay plugins to the evdelix channel layer. init makes the channel that the
 * channel config names and reports its init (and, as the channel checks no version, "no update")
 * to the init callback. A channel login is verified with the game's server before it reaches the
 * login callback. Logout (asked for or started by the channel), exit and pay results go to their
 * callbacks; the game's role data goes to the channel's uploadUserData.
 */
package com.velrirel.evdelix;

import android.app.Activity;
import android.content.Intent;

import com.evdelix.union.dl_base.channelapi.SingleSDKChannelAPI;
import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.velrirel.VelriRel;
import com.velrirel.VelriRelData;
import com.velrirel.callback.UserInfoCallback;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.server.VelriRelSeverApi;
import com.velrirel.utils.log.VelriRelLog;

import org.json.JSONException;
import org.json.JSONObject;

public class EvdeLixSDK {
    private static EvdeLixSDK instance;
    /**
     * Null until init creates it; each channel call first goes through ready(), so calls made
     * before init are skipped.
     */
    private SingleSDKChannelAPI.SingleSDK channel;

    public static EvdeLixSDK getInstance() {
        if (instance == null) {
            instance = new EvdeLixSDK();
        }
        return instance;
    }

    /**
     * Looked up on each call, so the channel always gets the activity VelriRel holds at that
     * moment.
     */
    private Activity activity() {
        return VelriRel.getInstance().getContext();
    }

    /**
     * Null channel data becomes an empty string, so callbacks never get null text from here.
     */
    private static String text(JSONObject data) {
        return data == null ? "" : data.toString();
    }

    /**
     * A false result is logged at debug level; callers then skip the channel call, and only pay
     * reports the failure to the game.
     */
    private boolean ready() {
        if (channel == null) {
            VelriRelLog.getInstance().d("the channel is not initialised");
        }
        return channel != null;
    }

    /**
     * Nothing to do for this channel at application start.
     */
    public void applicationOnCreate() {
    }

    /**
     * A null channel reports 1 with a message to the init callback and stops, so login, pay and
     * the rest stay skipped until init is called again and succeeds.
     */
    public void init() {
        channel = SingleSDKChannelAPI.create(activity());
        if (channel == null) {
            VelriRelCallbackManager.getInstance().callInitCallback(1, "no channel SDK");
            return;
        }
        channel.initCfg();
        channel.init(activity(), false, new IDispatcherCb() {
            @Override
            public void onFinished(int code, JSONObject data) {
                // Any non-zero channel code, for example 3, is flattened to 1, and the fixed
                // version result 0, 0, "" follows only a success.
                VelriRelCallbackManager.getInstance().callInitCallback(code == 0 ? 0 : 1, text(data));
                if (code == 0) {
                    VelriRelCallbackManager.getInstance().callCheckVersionCallback(0, 0, "");
                }
            }
        });
    }

    /**
     * Before init this returns with no login callback at all, so the game gets no result for the
     * attempt.
     */
    public void login() {
        if (!ready()) {
            return;
        }
        channel.login(activity(), new IDispatcherCb() {
            @Override
            public void onFinished(int code, JSONObject data) {
                // A failed code or missing data reports 1 with the data's text and skips the
                // server check.
                if (code != 0 || data == null) {
                    VelriRelCallbackManager.getInstance().callLoginCallback(1, text(data));
                    return;
                }
                // Only the channel's "extension" value goes to the server; the login callback gets
                // the server's user info text, not the channel data, and 0 only when the server
                // returns 0.
                VelriRelSeverApi.getUserInfo(data.optString("extension"), new UserInfoCallback() {
                    @Override
                    public void onGetUserInfo(int result, String userInfo) {
                        VelriRelCallbackManager.getInstance().callLoginCallback(result == 0 ? 0 : 1, userInfo);
                    }
                });
            }
        }, new IAccountActionListener() {
            @Override
            public void onAccountLogout() {
                // The account listener is handed over with each login, and a logout the channel
                // starts itself reaches the logout callback as 22 with empty text.
                VelriRelCallbackManager.getInstance().callLogoutCallback(22, "");
            }
        });
    }

    public void logout() {
        if (ready()) {
            channel.logout(activity(), new IDispatcherCb() {
                @Override
                public void onFinished(int code, JSONObject data) {
                    // The channel's code is passed on unchanged here, unlike init, login and pay,
                    // which turn it into 0 or 1.
                    VelriRelCallbackManager.getInstance().callLogoutCallback(code, text(data));
                }
            });
        }
    }

    public void exit() {
        if (ready()) {
            channel.exit(activity(), new IDispatcherCb() {
                @Override
                public void onFinished(int code, JSONObject data) {
                    // As with logout, the exit callback gets the channel's own code and data text
                    // unchanged.
                    VelriRelCallbackManager.getInstance().callExitCallback(code, text(data));
                }
            });
        }
    }

    public void pay(VelriRelPayParams params) {
        // Unlike login, pay before init still answers the game, with 1 and a message.
        if (!ready()) {
            VelriRelCallbackManager.getInstance().callPayCallback(1, "the channel is not initialised");
            return;
        }
        channel.buy(activity(), params.getProductId(), params.getRoleId(), params.getRoleName(), params.getRoleLevel(),
                params.getServerId(), params.getServerName(), params.getProductName(), params.getProductId(),
                params.getProductDesc(), params.getBuyNum(), params.getPrice(), params.getOrderID(),
                params.getPayNotifyUrl(), new IDispatcherCb() {
                    @Override
                    public void onFinished(int code, JSONObject data) {
                        // Any non-zero channel code becomes 1, so the game only sees success or
                        // failure.
                        VelriRelCallbackManager.getInstance().callPayCallback(code == 0 ? 0 : 1, text(data));
                    }
                });
    }

    /**
     * The role data of action 1 login, 2 role created, 3 level up or 4 exit; a value the game has
     * not set is left out. The game keeps no party, so partyName is empty.
     */
    public void uploadUserData(int action) {
        // Before init the role data is not sent and nothing is reported.
        if (!ready()) {
            return;
        }
        VelriRelData data = VelriRelData.getInstance();
        JSONObject json = new JSONObject();
        try {
            json.put("action", action);
            json.put("serverID", data.getServerId());
            json.put("serverName", data.getServerName());
            json.put("roleName", data.getGameUserName());
            json.put("roleLevel", data.getGameUserLevel());
            json.put("roleID", data.getGameUserID());
            json.put("partyName", "");
        } catch (JSONException e) {
            VelriRelLog.getInstance().e(e);
        }
        // If a put failed, the fields put before it are still uploaded.
        channel.uploadUserData(activity(), json);
    }

    public int getLogoutType() {
        return 0;
    }

    public int getExitType() {
        return 1;
    }

    public void openCenter() {
        if (ready()) {
            channel.openUserCenter(activity(), null);
        }
    }

    /**
     * Reports true even before init, when openCenter does nothing.
     */
    public boolean hasCenter() {
        return true;
    }

    /**
     * Forum, service and toolbar calls only log a debug line; their has methods report false to
     * match.
     */
    public void openForum() {
        VelriRelLog.getInstance().d("the channel has no forum");
    }

    public boolean hasForum() {
        return false;
    }

    public void openService() {
        VelriRelLog.getInstance().d("the channel has no service centre");
    }

    public boolean hasService() {
        return false;
    }

    public void showToolBar() {
        VelriRelLog.getInstance().d("the channel has no toolbar");
    }

    public void hideToolBar() {
        VelriRelLog.getInstance().d("the channel has no toolbar");
    }

    public boolean hasToolBar() {
        return false;
    }

    /**
     * Lifecycle calls are forwarded only after init; one that comes earlier, such as onCreate
     * before init, is dropped and not replayed.
     */
    public void onCreate() {
        if (ready()) {
            channel.onCreate(activity());
        }
    }

    public void onStart() {
        if (ready()) {
            channel.onStart(activity());
        }
    }

    public void onRestart() {
        if (ready()) {
            channel.onRestart(activity());
        }
    }

    public void onResume() {
        if (ready()) {
            channel.onResume(activity(), null);
        }
    }

    public void onPause() {
        if (ready()) {
            channel.onPause(activity());
        }
    }

    public void onStop() {
        if (ready()) {
            channel.onStop(activity());
        }
    }

    public void onDestroy() {
        if (ready()) {
            channel.onDestroy(activity());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ready()) {
            channel.onActivityResult(activity(), requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        if (ready()) {
            channel.onNewIntent(activity(), intent);
        }
    }

    /**
     * Unlike the other lifecycle calls, this passes the activity it is given rather than the one
     * VelriRel holds.
     */
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        if (ready()) {
            channel.onWindowFocusChanged(activity, hasFocus, null);
        }
    }
}
