/*
 * Sends game analytics events to Tencent MTA. init reads app_key and is_debug from the plugin's
 * extra params and stores the SDK context. It then starts StatService with periodic sending and
 * automatic exception capture turned off. Login, create-role, level-up, logout and exit-game each
 * become a custom key-value event named after the method, carrying user and server fields from
 * VelriRelData. init has to run first because eventCustom uses the context stored there. Pause and
 * resume go to StatService, and the other hooks do nothing.
 */
package com.velrirel.stat.mta;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.tencent.mta.track.StatisticsDataAPI;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.velrirel.VelriRel;
import com.velrirel.VelriRelData;
import com.velrirel.analytics.VelriRelAnalyticsBase;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * MTA统计信息
 */
public class MTAStatSDK extends VelriRelAnalyticsBase{

	/**
	 * Set in init and read by eventCustom, while onPause and onResume fetch the context again.
	 */
	private Context ctx;

	@Override
	public void init() {
		Map<String, String> params = getExtrasParams();
		String app_key = params.get("app_key");
		String isDebug = params.get("is_debug");

		ctx = VelriRel.getInstance().getContext();
		// 数据监控
		StatisticsDataAPI.instance(ctx);

		// App初始化相关信息
		StatService.setContext(ctx);

		// parseBoolean gives true only for "true" in any letter case, so a missing or other value
		// turns debug off.
		StatConfig.setDebugEnable(Boolean.parseBoolean(isDebug));

		StatConfig.setAutoExceptionCaught(false);
		StatConfig.setStatSendStrategy(StatReportStrategy.PERIOD);

		try {
			// A start failure is only printed. init still returns normally, and later events are
			// still passed to StatService.
			StatService.startStatService(ctx, app_key, "3.4.3");
		} catch (MtaSDkException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 事件 – 用户登录
	 */
	@Override
	public void eventLogin(){
		// The event name is the method name, here "eventLogin", and its properties are the five
		// fields from getUserInfo.
		eventCustom("eventLogin", getUserInfo());
	}
	/**
	 * 事件 – 创建角色
	 */
	@Override
	public void eventCreateRole(){
		eventCustom("eventCreateRole", getUserInfo());
	}
	/**
	 * 事件 – 角色升级
	 */
	@Override
	public void eventLevelup() {
		eventCustom("eventLevelup", getUserInfo());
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
		eventCustom("eventLogout", getUserInfo());
	}
	/**
	 * 事件 – 游戏退出
	 */
	@Override
	public void eventExitGame() {
		eventCustom("eventExitGame", getUserInfo());
	}
	/**
	 * 自定义事件
	 */
	@Override
	public void eventCustom(String act, Map<String, String> params) {
		// Properties is a Hashtable, so a null value from getUserInfo makes setProperty throw
		// NullPointerException. A null params map sends the event with no properties.
		Properties properties = new Properties();
		if(null != params){
			for (String key:params.keySet()){
				properties.setProperty(key, params.get(key));
			}
		}
		StatService.trackCustomKVEvent(ctx , act, properties );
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
		StatService.onPause(VelriRel.getInstance().getContext());
	}

	@Override
	public void onResume() {
		StatService.onResume(VelriRel.getInstance().getContext());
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

	/**
	 * Builds a new map for each call from VelriRelData's current values, without checking them for
	 * null.
	 */
	public Map<String, String> getUserInfo() {
		Map<String, String> params = new HashMap<>();
		params.put("userId", VelriRelData.getInstance().getGameUserID());
		params.put("userName", VelriRelData.getInstance().getGameUserName());
		params.put("userLevel", VelriRelData.getInstance().getGameUserLevel());
		params.put("serverId", VelriRelData.getInstance().getServerId());
		params.put("serverName", VelriRelData.getInstance().getServerName());
		return params;
	}
}
