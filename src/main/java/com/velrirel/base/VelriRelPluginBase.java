/*
 * Base for plugins that a manager creates by reflection: each receives its class name and the
 * config's extras as a map, then gets app and activity lifecycle calls forwarded to it.
 */
package com.velrirel.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velrirel.utils.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class VelriRelPluginBase {
	/**
	 * Starts as an empty map, so a subclass that reads a key before any extras are set gets null
	 * rather than a NullPointerException.
	 */
	private Map<String, String> extrasParams = new HashMap<String, String>();
	private String _pluginName;
	
	/**
	 * 获得额外参数
	 * @return
	 */
	public Map<String, String> getExtrasParams() {
		return extrasParams;
	}
	
	/**
	 * 获得插件名称
	 * @return
	 */
	public String getPluginName() {
		return _pluginName;
	}
	
	/**
	 * 初始化
	 */
	public abstract void init();

	/**
	 * 在application中初始化
	 * @param applicationContext
	 */
	public abstract void applicationOnCreate(Context applicationContext);

	public abstract void onCreate();

	public abstract void onStart();

	public abstract void onRestart();

	public abstract void onResume();

	public abstract void onSaveInstanceState(Bundle outState);

	public abstract void onPause();

	public abstract void onStop();

	public abstract void onDestroy();

	public abstract void onConfigurationChanged(Configuration newConfig);

	public abstract void onFinish();

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * Does nothing by default; subclasses override it to accept values that the manager routes to
	 * them by plugin name.
	 */
	public void setParams(Map<String, String> params){}
	
	/**
	 * 设置额外参数
	 * @param data
	 */
	public void setExtrasParams(JSONObject data) {
		// A null object keeps the current map, so a config entry without extras leaves the empty
		// default in place.
		if (null != data) {
			extrasParams = StringUtil.jsonToMap(data);
		}
	}
	
	/**
	 * 设置插件名称
	 * @param name
	 */
	public void setPluginName(String name) {
		_pluginName = name;
	}

	public abstract void onNewIntent(Intent intent);
}
