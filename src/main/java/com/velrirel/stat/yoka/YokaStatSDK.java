/*
 * Sends game analytics events to the com.bianfeng.base SDK. init passes app_id, channel_id and
 * group_id from the extra params to BaseSdk.init, then turns on synchronized sending. Login,
 * create-role and logout each build a new info object and fill its user with the game user ID, the
 * account name from getTopUserName, the level and the server ID. Level-up instead updates the
 * shared UserInfo object. Custom events copy their map into a CustomInfo. Pause and resume go to
 * BaseSdk, and economy, exit-game, pay and the other lifecycle hooks are empty.
 */
package com.velrirel.stat.yoka;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bianfeng.base.AnalyticsEvent;
import com.bianfeng.base.BaseSdk;
import com.velrirel.VelriRel;
import com.velrirel.VelriRelData;
import com.velrirel.analytics.VelriRelAnalyticsBase;
import com.velrirel.utils.log.VelriRelLog;

import java.util.Map;

/**
 * Yoka统计信息
 */
public class YokaStatSDK extends VelriRelAnalyticsBase {

    @Override
    public void init() {
        Map<String, String> params = getExtrasParams();
        String app_id = params.get("app_id");
        String channelId = params.get("channel_id");
        String groupId = params.get("group_id");

        // Missing keys are passed on as null, because the values are read from the map without
        // checks.
        BaseSdk.init(VelriRel.getInstance().getContext(), app_id, channelId, groupId);

        BaseSdk.synchronizationSend(true);

    }

    /**
     * 事件 – 用户登录
     */
    @Override
    public void eventLogin() {
        AnalyticsEvent.LoginInfo loginInfo = new AnalyticsEvent.LoginInfo();
        loginInfo.user.userId = VelriRelData.getInstance().getGameUserID();
        // The name comes from getTopUserName, not getGameUserName as in the MTA plugin.
        loginInfo.user.userName = VelriRelData.getInstance().getTopUserName();
        // parseInt needs a decimal level string: "12" gives 12, but a null, empty or non-numeric
        // level throws NumberFormatException and the login event is not sent.
        loginInfo.user.userLev = Integer.parseInt(VelriRelData.getInstance().getGameUserLevel());
        // userType is always the fixed label "游戏id" ("game id").
        loginInfo.user.userType = "游戏id";
        // areaName gets the server ID, not the server name.
        loginInfo.user.areaName = VelriRelData.getInstance().getServerId();
        AnalyticsEvent.onLogin(VelriRel.getInstance().getContext(), loginInfo);
        VelriRelLog.getInstance().d("++++++yoka++stat++++++eventLogin+++++++++");
    }

    /**
     * 事件 – 创建角色
     */
    @Override
    public void eventCreateRole() {
        AnalyticsEvent.RegisterInfo registerInfo = new AnalyticsEvent.RegisterInfo();
        registerInfo.user.userId = VelriRelData.getInstance().getGameUserID();
        registerInfo.user.userName = VelriRelData.getInstance().getTopUserName();
        // The same parse rule applies: a non-numeric level throws before onRegister is called.
        registerInfo.user.userLev = Integer.parseInt(VelriRelData.getInstance().getGameUserLevel());
        registerInfo.user.userType = "游戏id";
        registerInfo.user.areaName = VelriRelData.getInstance().getServerId();

        AnalyticsEvent.onRegister(VelriRel.getInstance().getContext(),registerInfo);
        VelriRelLog.getInstance().d("++++++yoka++stat++++++eventCreateRole+++++++++");
    }

    /**
     * 事件 – 角色升级
     */
    @Override
    public void eventLevelup() {
        // Changes the shared UserInfo returned by sharedUserInfo instead of a new object, then
        // hands it to updateUserInfo. No separate level-up event is sent here.
        AnalyticsEvent.UserInfo userInfo = AnalyticsEvent.UserInfo.sharedUserInfo();
        userInfo.userId = VelriRelData.getInstance().getGameUserID();
        userInfo.userName = VelriRelData.getInstance().getTopUserName();
        userInfo.userLev = Integer.parseInt(VelriRelData.getInstance().getGameUserLevel());
        userInfo.userType = "游戏id";
        userInfo.areaName = VelriRelData.getInstance().getServerId();
        AnalyticsEvent.updateUserInfo(userInfo);
        VelriRelLog.getInstance().d("++++++yoka++stat++++++eventLevelup+++++++++");
    }

    /**
     * 事件 – 经济活动
     */
    @Override
    public void eventEconomy(String act, int virtual_money_num, float total_cost) {

    }

    /**
     * 事件 – 角色注销
     */
    @Override
    public void eventLogout() {
        // Logout reuses the LoginInfo type and fills it the same way as eventLogin, so the same
        // level-parse rule applies.
        AnalyticsEvent.LoginInfo logoutInfo = new AnalyticsEvent.LoginInfo();
        logoutInfo.user.userId = VelriRelData.getInstance().getGameUserID();
        logoutInfo.user.userName = VelriRelData.getInstance().getTopUserName();
        logoutInfo.user.userLev = Integer.parseInt(VelriRelData.getInstance().getGameUserLevel());
        logoutInfo.user.userType = "游戏id";
        logoutInfo.user.areaName = VelriRelData.getInstance().getServerId();
        AnalyticsEvent.logout(VelriRel.getInstance().getContext(), logoutInfo);
        VelriRelLog.getInstance().d("++++++yoka++stat++++++eventLogout+++++++++");
    }

    /**
     * 事件 – 游戏退出
     */
    @Override
    public void eventExitGame() {

    }

    /**
     * 自定义事件
     */
    @Override
    public void eventCustom(String act, Map<String,String> params) {

        // Each key is printed to standard output and copied into customInfo.custom. A null params
        // map sends the event without adding any entries.
        AnalyticsEvent.CustomInfo customInfo = new AnalyticsEvent.CustomInfo();
        if(null != params){
            for (String key:params.keySet()){
                System.out.println("Key = " + key);
                customInfo.custom.put(key, params.get(key));
            }
        }

        // act is passed as the event name, and customInfo carries the copied pairs.
        AnalyticsEvent.setCustomEvent(VelriRel.getInstance().getContext(), act,"",customInfo,null);
    }

    /**
     * 事件 – 游戏支付
     */
    @Override
    public void eventPay() {

    }


    @Override
    public void applicationOnCreate(Context context) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {
        // Pause and resume are passed to BaseSdk with the SDK-wide context, which is fetched again
        // on each call.
        BaseSdk.onPause(VelriRel.getInstance().getContext());
    }

    @Override
    public void onResume() {
        BaseSdk.onResume(VelriRel.getInstance().getContext());
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onFinish() {

    }
}
