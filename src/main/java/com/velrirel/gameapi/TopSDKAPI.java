/*
 * Game-facing facade. It is a lazily created singleton whose methods forward to
 * VelriRel.getInstance(), covering initialisation, login and logout, payment, statistics events,
 * push tags and aliases, ad tracking, sharing, community panels, exit and Activity lifecycle. Only
 * two methods add logic of their own: init rejects a null Activity, and setUrl drops null or empty
 * URLs. Every other method passes its arguments and return value through unchanged, so behaviour
 * is decided by VelriRel and the channel plugins it loads. The documented order is to call
 * setAppChannel and setAppVersion before init, and to call init once.
 */
package com.velrirel.gameapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.velrirel.VelriRel;
import com.velrirel.callback.VelriRelExitCallback;
import com.velrirel.callback.VelriRelInitCallback;
import com.velrirel.callback.VelriRelLoginCallback;
import com.velrirel.callback.VelriRelLogoutCallback;
import com.velrirel.callback.VelriRelPayCallback;
import com.velrirel.callback.VelriRelShareCallback;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.params.VelriRelShareParams;

import java.util.Map;

/**
 *
 * 控制游戏的各项统计公用API及所有API对外接口。
 *
 */
public class TopSDKAPI {
    /**
     * Holds the single facade object. It stays null until the first getInstance call and is then
     * kept in this static field.
     */
    private static TopSDKAPI instance;

    /**
     * The private constructor makes getInstance the only way to obtain the facade.
     */
    private TopSDKAPI() {
    }

    public static TopSDKAPI getInstance() {
        // Lazy creation: the first call builds the instance, and every later call returns that
        // same object.
        if (instance == null) {
            instance = new TopSDKAPI();
        }
        return instance;
    }

    /**
     *
     * 初始化；此接口在应用程序整个生命周期中只调用一次。建议在Activity的onCreate中或者Activity的静态代码块中调用。
     *
     * @param context
     *            需要一个Context类型的参数
     *            。
     * @throws Throwable
     */
    public void init(Activity context,String appid, final VelriRelInitCallback callback,VelriRelLogoutCallback logoutCallback) throws Throwable {

        // Only a null Activity is rejected, with an unchecked RuntimeException. appid and both
        // callbacks are handed to VelriRel as given.
        if (context == null) {
            throw new RuntimeException("The param of context or callback couldnot be null in init method");
        }
        // logout() below takes no callback, so this is the only logout callback this facade
        // passes to VelriRel.
        VelriRel.getInstance().init(context,appid,callback,logoutCallback);
    }

    /**
     *
     * 获取渠道id。
     *
     */
    public String getChannelID() {
        return VelriRel.getInstance().getChannelID();
    }

    /**
     *
     * 获取游戏平台ID。
     *
     */
    public String getPlatformID() {
        return VelriRel.getInstance().getPlatformID();
    }

    /**
     *
     * 设置自定义的渠道号，代替SDK获取的用于统计。SDK调用的第一个方法是init，所以建议在init之前调用。
     *
     */
    public void setAppChannel(String channel) {
        VelriRel.getInstance().setAppChannel(channel);
    }

    /**
     *
     * 设置自定义游戏版本号，代替SDK获取的用于统计。SDK调用的第一个方法是init，所以建议在init之前调用。
     *
     */
    public void setAppVersion(String version) {
        VelriRel.getInstance().setAppVersion(version);
    }

    /**
     *
     * 获取广告码。
     *
     */
    public String getAdCode() {
        return VelriRel.getInstance().getAdCode();
    }

    /**
     *
     * 获取设备生成的唯一标识。
     *
     */
    public String getDeviceUDID() {
        return VelriRel.getInstance().getDeviceUDID();
    }


    /**
     *
     * 身份认证。
     *
     */
    public void login(final VelriRelLoginCallback callback) {
        // Unlike logout, login takes its result callback on every call rather than at init.
        VelriRel.getInstance().login(callback);
    }

    /**
     *
     * 注销帐号。
     *
     */
    public void logout() {
        // No callback is taken here. Results must arrive through the logout callback that was
        // supplied to init.
        VelriRel.getInstance().logout();
    }

    /**
     *
     * 根据传入的参数统一支付。
     *
     * @param payParams
     *            支付时所需参数的对象。
     */
    public void pay(VelriRelPayParams payParams, VelriRelPayCallback callback) {
        // The callback is supplied per payment. In the EvdeLix channel, VelriRelPay reports order or
        // parsing failures as code 1 through VelriRelCallbackManager's pay callback.
        VelriRel.getInstance().pay(payParams, callback);
    }

    /**
     *
     * 设置用户的ID。
     *
     * @param userID 用户ID
     */
    public void setUserId(String userID) {
        VelriRel.getInstance().setUserId(userID);
    }

    /**
     *
     * 设置URL，为空时忽略。
     *
     * @param url URL
     */
    public void setUrl(String url) {
        // TextUtils.isEmpty is true for both null and "". So setUrl(null) and setUrl("") make no
        // call to VelriRel, and whatever URL it already holds stays in place.
        if(!TextUtils.isEmpty(url)) {
            VelriRel.getInstance().setUrl(url);
        }
    }

    /**
     *
     * 统计游戏创建角色的事件。
     */
    public void eventCreateRole() {
        VelriRel.getInstance().eventCreateRole();
    }

    /**
     *
     * 统计游戏中的完成支付的事件。
     */
    public void eventPay() {
        VelriRel.getInstance().eventPay();
    }

    /**
     *
     * 统计游戏中用户登录的事件。
     */
    public void eventLogin() {
        VelriRel.getInstance().eventLogin();
    }

    /**
     *
     * 统计游戏中用户注销的事件。
     */
    public void eventLogout() {
        VelriRel.getInstance().eventLogout();
    }

    /**
     *
     * 统计游戏中用户升级的事件。
     */
    public void eventLevelup() {
        VelriRel.getInstance().eventLevelup();
    }

    /**
     *
     * 统计游戏中用户虚拟币的消耗的事件。
     *
     * @param type
     *            支付方式：支付宝（alipay）、微信（wxpay），信用卡（creditcard）等等。
     * @param amount
     *            购买虚拟币的数量。
     * @param value
     *            值。
     */
    public void eventEconomy(String type, int amount, float value) {
        // The arguments are forwarded unchanged, for example eventEconomy("alipay", 60, 6.0f) for
        // 60 coins worth 6.0.
        VelriRel.getInstance().eventEconomy(type, amount, value);
    }

    /**
     *
     * 统计游戏中用户退出的事件。
     */
    public void eventExitGame() {
        VelriRel.getInstance().eventExitGame();
    }

    /**
     *
     * 统计游戏中自定义事件。
     *
     * @param eventId
     *            自定义事件ID。
     * @param eventData
     *            自定义事件数据。
     */
    public void eventCustom(String eventId, Map<String, String> eventData) {
        // The event id and its map go to VelriRel as given, with no checks on empty ids or null
        // maps.
        VelriRel.getInstance().eventCustom(eventId, eventData);
    }

    /**
     * 添加用户标签（多个）
     * @param tags
     */
    public void addTags(String... tags){
        // With varargs, addTags("vip", "cn") arrives as a two-element array, and addTags() with no
        // arguments passes an empty array rather than null.
        VelriRel.getInstance().addTags(tags);
    }

    /**
     * 开通推送服务
     */
    public void startPush(){
        VelriRel.getInstance().startPush();
    }

    /**
     * 停止推送服务
     */
    public void stopPush(){
        VelriRel.getInstance().stopPush();
    }

    /**
     * 删除用户标签（多个）
     */
    public void removeTags(String... tags){
        // Takes the same varargs form as addTags, so several tags can be removed in one call.
        VelriRel.getInstance().removeTags(tags);
    }

    /**
     * 设置别名
     */
    public void addAlias(String alias){
        VelriRel.getInstance().addAlias(alias);
    }
    /**
     * 删除别名
     */
    public void removeAlias(String alias){
        VelriRel.getInstance().removeAlias(alias);
    }

    /**
     * 添加自定义参数
     * @param key
     * @param value
     */
    public void addValue(String key,String value){
        VelriRel.getInstance().addValue(key, value);
    }

    /**
     * 删除自定义参数
     * @param key
     */
    public void removeValue(String key){
        VelriRel.getInstance().removeValue(key);
    }


    /**
     * 统计游戏中的接口异常信息。
     *
     * @param type
     *            异常类型。
     * @param href
     *            接口地址。
     * @param params
     *            接口参数。
     * @param e
     *            接口抛出的异常。
     */
    public void reportException(int type, String href, String params, String e) {
        VelriRel.getInstance().reportException(type, href, params, e);
    }

    /**
     *
     * 统计游戏中自定义事件。
     *
     * @param eventName
     *            自定义事件ID。
     * @param eventValue
     *            自定义事件数据。
     */
    public void adTrackOnCustomEvent(String eventName, String eventValue) {
        VelriRel.getInstance().adTrackOnCustomEvent(eventName, eventValue);
    }

    /**
     *
     * 统计游戏中用户注册的事件。
     */
    public void adTrackOnRegister() {
        VelriRel.getInstance().adTrackOnRegister();
    }

    /**
     * This overload also passes the account name and whether registration succeeded, which the
     * no-argument version above does not.
     */
    public void adTrackOnRegister(String account, boolean success) {
        VelriRel.getInstance().adTrackOnRegister(account, success);
    }

    public void adTrackOnLoginSuccess() {
        VelriRel.getInstance().adTrackOnLoginSuccess();
    }

    public void adTrackOnExit() {
        VelriRel.getInstance().adTrackOnExit();
    }

    public void adTrackOnPaymentStart() {
        VelriRel.getInstance().adTrackOnPaymentStart();
    }

    public void adTrackOnPaymentEnd() {
        VelriRel.getInstance().adTrackOnPaymentEnd();
    }

    public void printLog(int level, String tag, String msg) {
        VelriRel.getInstance().printLog(level, tag, msg);
    }

    public void setTag(String tag) {
        VelriRel.getInstance().setTag(tag);
    }

    /**
     * The parameter map is keyed by plugin name, so each plugin can receive its own settings.
     */
    public void setPluginParams(String pluginName, Map<String, String> params) {
        VelriRel.getInstance().setPluginParams(pluginName, params);
    }

    /**
     *
     * 调出论坛。
     */
    public void openForum() {
        // In the EvdeLix channel, VelriRelUser forwards openForum and hasForum to EvdeLixSDK, as it does
        // for center, service and toolbar.
        VelriRel.getInstance().openForum();
    }
    /**
     * 调出论坛状态。
     */
    public boolean hasForum(){
        // Returns VelriRel's answer directly, with no caching in this facade.
        return VelriRel.getInstance().hasForum();
    }
    /**
     *
     * 调出个人中心。
     */
    public void openCenter() {
        VelriRel.getInstance().openCenter();
    }
    /**
     * 调出个人中心状态
     */
    public boolean hasCenter(){
        return VelriRel.getInstance().hasCenter();
    }
    /**
     *
     * 调出客服中心。
     */
    public void openService() {
        VelriRel.getInstance().openService();
    }
    /**
     * 调出客服中心状态
     */
    public boolean hasService(){
        return VelriRel.getInstance().hasService();
    }
    /**
     *
     * 显示工具工具栏。
     */
    public void showToolBar() {
        VelriRel.getInstance().showToolBar();
    }
    /**
     * 显示工具工具栏状态。
     */
    public boolean hasToolBar(){
        return VelriRel.getInstance().hasToolBar();
    }
    /**
     *
     * 隐藏工具工具栏。
     */
    public void hideToolBar() {
        VelriRel.getInstance().hideToolBar();
    }

    /**
     *
     * 设置一条消息内容
     */
    public void scheduleNotification(String message) {
        VelriRel.getInstance().scheduleNotification(message);
    }

    /**
     *
     * 统计游戏中自定义事件。
     */

    public void sendTransactEvent(String category, int amount) {
        // Despite the comment above, the parameters are a category and an integer amount,
        // forwarded unchanged.
        VelriRel.getInstance().sendTransactEvent(category, amount);
    }

   public void shareToWXTimeline(VelriRelShareParams shareParams, VelriRelShareCallback callback){
        // Each share method pairs one parameter object with its own callback, so concurrent shares
        // can report separately.
        VelriRel.getInstance().shareToWXTimeline(shareParams, callback);
   }
   public void shareToWXFriend(VelriRelShareParams shareParams, VelriRelShareCallback callback){
        VelriRel.getInstance().shareToWXFriend(shareParams, callback);
   }
   public void shareToQQ(VelriRelShareParams shareParams, VelriRelShareCallback callback){
        VelriRel.getInstance().shareToQQ(shareParams, callback);
   }
   public void shareToQZone(VelriRelShareParams shareParams, VelriRelShareCallback callback){
        VelriRel.getInstance().shareToQZone(shareParams, callback);
   }

    /**
     * 退出接口
     * @param callback
     */
    public void exit(VelriRelExitCallback callback){
       // The exit flow's result comes back through the callback passed here. getExitType below
       // tells which exit path applies.
       VelriRel.getInstance().exit(callback);
    }

    /**
     * 获取注销类型   0 掉账号切换接口，1 调游戏内部注销接口（该接口一定实现）
     * @return
     */
    public int getLogoutType(){
       // Returned as-is from VelriRel, without any mapping of the 0 and 1 values documented above.
       return VelriRel.getInstance().getLogoutType();
    }
    /**
     * 获取退出类型  0游戏自带退出；1渠道退出界面   （从init中的exitcallback返回）
     * @return
     */
    public int getExitType(){
       return VelriRel.getInstance().getExitType();
    }



    ////////////////////////////////////////////////////////////////活动周期/////////////////////////////////////////////////////

    /**
     * 应用程序生命函数
     * @param context
     */
    public void applicationOnCreate(Context context) {
        // This takes a Context rather than an Activity, so it can be called from
        // Application.onCreate before any Activity exists.
        VelriRel.getInstance().applicationOnCreate(context);
    }
    public void onCreate() {
        VelriRel.getInstance().onCreate();
    }
    public void onStart() {
        VelriRel.getInstance().onStart();
    }
    public void onRestart() {
        VelriRel.getInstance().onRestart();
    }
    public void onResume() {
        VelriRel.getInstance().onResume();
    }
    public void onPause() {
        VelriRel.getInstance().onPause();
    }

    public void onStop() {
        VelriRel.getInstance().onStop();
    }
    public void onSaveInstanceState(Bundle outState) {
        // Forwarded here, but both EvdeLix plugin classes leave onSaveInstanceState empty, so that
        // channel does nothing with the Bundle.
        VelriRel.getInstance().onSaveInstanceState(outState);
    }
    public void onDestroy() {
        VelriRel.getInstance().onDestroy();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // In the EvdeLix channel this reaches only empty plugin methods, as onFinish below does.
        VelriRel.getInstance().onConfigurationChanged(newConfig);
    }
    public void onFinish() {
        VelriRel.getInstance().onFinish();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // In the EvdeLix channel, VelriRelUser passes these values on to EvdeLixSDK unchanged.
        VelriRel.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void onNewIntent(Intent newIntent) {
        // The new Intent is forwarded without inspection, and VelriRelUser in the EvdeLix channel
        // hands it on to EvdeLixSDK.
        VelriRel.getInstance().onNewIntent(newIntent);
    }

}
