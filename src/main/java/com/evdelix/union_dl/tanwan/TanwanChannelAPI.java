/*
 * Bridges the shared channel layer to a game SDK reached through XxAPI, forwarding activity
 * lifecycle events and translating init, login, logout, exit, payment and role-data upload into
 * SDK calls. Results come back asynchronously through the single XxSDKCallBack registered in init.
 * That callback routes each result to the IDispatcherCb stored by the matching request method, so
 * init must run before the other requests can report anything. Screen orientation is read from the
 * channel config in initCfg, and the most recent role data is kept in extraData between uploads.
 */
package com.evdelix.union_dl.tanwan;

import android.app.Activity;
import android.content.Intent;

import com.evdelix.union.dl_base.channelapi.SingleSDKChannelAPI;
import com.evdelix.union.dl_base.channelapi.bean.DLUserInfo;
import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_base.utils.PreferenceUtil;
import com.evdelix.union.dl_base.utils.XmlUtils;
import com.evdelix.union.dl_common.utils.JsonMaker;
import com.evdelix.union.dl_common.utils.LogUtil;
import com.xinxin.game.sdk.XXPayParams;
import com.xinxin.game.sdk.XXUserExtraData;
import com.xinxin.game.sdk.XxSDKCallBack;
import com.xinxin.game.sdk.verify.XxUser;
import com.xinxin.gamesdk.XxAPI;
import com.xinxin.gamesdk.net.model.ExtensionBean;

import org.json.JSONException;
import org.json.JSONObject;

public class TanwanChannelAPI extends SingleSDKChannelAPI.SingleSDK {

    private IDispatcherCb mInitCb;// 初始化回调
    private IDispatcherCb mLoginCb;// 登录回调
    private IDispatcherCb mLogoutCb; // 登出回调
    private IDispatcherCb mExitCb; //退出游戏
    /**
     * Filled from the LANDSCAPE config key in initCfg; stays false, meaning portrait, if that key
     * is absent or initCfg has not run before init.
     */
    private boolean isLandscape; //是否是横屏
    /**
     * Preference key checked in init; while its stored value is false or absent, the XML report is
     * sent on every init.
     */
    private String IS_REPORT = "is_report";
    private static final String LANDSCAPE = "LANDSCAPE";
    /**
     * Role data from the last uploadUserData call that got past the action check; null until then.
     */
    private XXUserExtraData extraData;

    @Override
    public void openUserCenter(Activity activity, IDispatcherCb callback) {

    }


    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
    }


    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        // Each lifecycle hook calls the base class first, then forwards the same event to the SDK.
        XxAPI.getInstance().onStart();
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        XxAPI.getInstance().onRestart();

    }

    @Override
    public void onResume(Activity activity, IDispatcherCb callback) {
        super.onResume(activity, callback);
        XxAPI.getInstance().onResume();

    }


    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        XxAPI.getInstance().onPause();

    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        XxAPI.getInstance().onStop();

    }


    @Override
    public void onBackPressed(Activity activity) {
        super.onBackPressed(activity);
    }


    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        XxAPI.getInstance().onDestroy();
        if (extraData != null) {
            extraData.setDataType(5);
            XxAPI.getInstance().submitExtendData(activity, extraData);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        XxAPI.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        super.onNewIntent(activity, intent);
        XxAPI.getInstance().onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus, IDispatcherCb callback) {
        super.onWindowFocusChanged(activity, hasFocus, callback);
        XxAPI.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void init(final Activity activity, boolean debug, final IDispatcherCb callback) {
        mInitCb = callback;
        // Orientation is set before initSDK so the SDK starts with it: 1 for landscape, 0 for
        // portrait.
        XxAPI.getInstance().setScreenOrientation(isLandscape ? 1 : 0);//方向
        XxAPI.getInstance().initSDK(activity, null, new XxSDKCallBack() {
            // Cleared by a payment result so the next exit result is not forwarded. For example, a
            // pay result followed by an exit result gives no exit callback, and the flag is then
            // set back so a second exit result does report code 26.
            boolean needExit = true;

            @Override
            public void onInitResult(int code) {
                // Reports code 0 with no data; the SDK's result value is not consulted.
                if (mInitCb != null) {
                    mInitCb.onFinished(0, null);
                }
            }

            @Override
            public void onLoginResult(XxUser xxUser) {
                int userID = xxUser.getUserID();
                String token = xxUser.getToken();
                // Replaces the inherited user info on each login, using the SDK token as session
                // ID and the numeric user ID as a string; name is not set here.
                dLUserInfo = new DLUserInfo();
                dLUserInfo.sessionID = token;
                dLUserInfo.uid = userID + "";
                JSONObject object = JsonMaker.makeLoginResponse(dLUserInfo.uid, dLUserInfo.name, dLUserInfo.sessionID, mChannelId, false, "");
                if (mLoginCb != null) {
                    mLoginCb.onFinished(0, object);
                }
            }

            @Override
            public void onPayResult(int code) {
                needExit = false; //有支付结果
            }

            @Override
            public void onExitResult(boolean exit) {
                LogUtil.d("onPayResult onExitResult = " + needExit);
                if (needExit && mExitCb != null) {
                    mExitCb.onFinished(26, null);
                }
                needExit = true; //游戏继续
            }

            @Override
            public void onLogoutResult(int code) {
                if (mLogoutCb != null) {
                    // A callback stored by logout() takes precedence; since it is never cleared
                    // here, every later logout result also goes to it rather than to the account
                    // listener.
                    mLogoutCb.onFinished(22, null);
                } else {//游戏内注销
                    if (accountActionListener != null) {
                        LogUtil.d("UnionRebuild accountActionListener");
                        accountActionListener.onAccountLogout();
                    }
                }
            }

            @Override
            public void onExtension(ExtensionBean extensionBean) {

            }
        });
        if (!PreferenceUtil.getBoolean(activity, IS_REPORT, false)) {
            XmlUtils.XmlReport(activity);
        }
    }

    @Override
    public void initCfg() {
        super.initCfg();
        // If the config is null the orientation flag keeps its previous value.
        JSONObject cfg = this.getConfigJson();
        if (cfg != null) {
            isLandscape = cfg.optBoolean(LANDSCAPE);
            LogUtil.d(" screenOrientation isLandscape : " + isLandscape);
        }
    }

    @Override
    public void login(Activity activity, final IDispatcherCb callback, IAccountActionListener listener) {
        super.login(activity, callback, listener);
        // Stored after the base class call so onLoginResult can pass the built login response to
        // this callback.
        mLoginCb = callback;
        XxAPI.getInstance().login(activity);
    }

    @Override
    public void logout(Activity activity, IDispatcherCb callback) {
        mLogoutCb = callback;
        XxAPI.getInstance().logout(activity);
    }

    @Override
    public void exit(final Activity activity, IDispatcherCb callback) {
        XxAPI.getInstance().exit(activity);
        // The exit callback is used only when the SDK reports an exit result with no payment
        // result since the previous exit result.
        mExitCb = callback;
    }

    @Override
    public void buy(Activity activity, String payCode, String roleId, String roleName, String roleLevel,
                    String serverID, String serverName, String productName, String productId, String productDesc,
                    int qty, int price, String orderId, String callbackUrl, IDispatcherCb callback) {
        XXPayParams params = new XXPayParams();
        params.setBuyNum(1);
        params.setCoinNum(100);
        // payCode is used both as the extension and as the product ID passed to the SDK.
        params.setExtension(payCode);
        // Integer division: a price of 600 is sent as 6.
        params.setPrice(price / 100);
        params.setProductId(payCode);
        params.setProductName(productName);
        params.setProductDesc(productDesc);
        params.setRoleId(roleId);
        // roleLevel must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException and no payment is started.
        params.setRoleLevel(Integer.parseInt(roleLevel));
        params.setRoleName(roleName);
        params.setServerId(serverID);
        params.setServerName(serverName);
        params.setVip("0");
        XxAPI.getInstance().pay(activity, params);
    }

    @Override
    public void uploadUserData(Activity activity, JSONObject data) {
        super.uploadUserData(activity, data);
        try {
            // A missing or non-integer action throws JSONException, which is caught below, so
            // nothing is submitted.
            int actionId = data.getInt("action");
            // Action 4 is ignored: neither extraData nor the SDK is touched.
            if (actionId == 4) {
                return;
            }

            // extraData is replaced before the fields are read, so if a later key is missing it is
            // left half-filled and unsubmitted.
            extraData = new XXUserExtraData();
            extraData.setServerID(data.getString("serverID"));
            extraData.setServerName(data.getString("serverName"));
            extraData.setRoleName(data.getString("roleName"));
            extraData.setRoleLevel(data.getString("roleLevel"));
            extraData.setRoleID(data.getString("roleID"));
            extraData.setMoneyNum("0");
            extraData.setRoleCreateTime(0L);// 暂时不用做区分
            extraData.setGuildId(null);// 暂时不用做区分
            extraData.setGuildName(data.getString("partyName"));// 暂时不用做区分
            extraData.setGuildLevel("0");// 暂时不用做区分
            extraData.setGuildLeader(null);// 暂时不用做区分
            extraData.setPower(0L);// 暂时不用做区分
            extraData.setProfessionid(0);
            extraData.setProfession("无");
            extraData.setGender("无");
            extraData.setProfessionroleid(0);
            extraData.setProfessionrolename("无");
            extraData.setVip(0);

            // Maps the action to the SDK data type: action 2 to 2, 1 to 3, 3 to 4; any other
            // action is submitted without a type being set here.
            if (actionId == 2) {
                extraData.setDataType(2);
            } else if (actionId == 1) {
                extraData.setDataType(3);
            } else if (actionId == 3) {
                extraData.setDataType(4);
            }
            XxAPI.getInstance().submitExtendData(activity, extraData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
