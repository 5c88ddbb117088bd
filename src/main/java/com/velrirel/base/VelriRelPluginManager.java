/*
 * Loads the plugins listed in the config for one plugin type, creates each by class name, and fans
 * every app and activity lifecycle call out to them in config order. Only init and
 * applicationOnCreate build the list, so the other callbacks find it null and just log until one
 * of those has run. Each plugin call sits in its own try, so a failing plugin is logged and the
 * rest still run. pluginType is read but not assigned in this class, so it must be set before the
 * first init or applicationOnCreate.
 */
package com.velrirel.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velrirel.VelriRelConfig;
import com.velrirel.utils.log.VelriRelLog;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class VelriRelPluginManager {
	/**
	 * Set only after a non-null plugin array was read; if the config yields none, it stays false
	 * and the next init or applicationOnCreate reads the config again into a fresh list.
	 */
	protected boolean isPluginConfigInited = false;
	protected ArrayList<VelriRelPluginBase> pluginList;
	protected String pluginType;
	
	/**
	 * The class needs a no-argument constructor and must extend VelriRelPluginBase; its fully
	 * qualified name becomes the plugin name that setPluginParams matches against. Any failure,
	 * from a missing class to a failed cast, is logged and that plugin is skipped.
	 */
	private void addPlugin(String className, JSONObject extras) {
		try {
			VelriRelPluginBase plugin = (VelriRelPluginBase)Class.forName(className).getDeclaredConstructor().newInstance();
			plugin.setPluginName(className);
			plugin.setExtrasParams(extras);
			pluginList.add(plugin);
		} catch (ClassNotFoundException e) {
			VelriRelLog.getInstance().e(e);
		} catch (Exception e) {
			VelriRelLog.getInstance().e(e);
		}
	}
	
	/**
	 * Builds pluginList once per manager, so calling init after applicationOnCreate reuses the
	 * same instances instead of creating duplicates.
	 */
	private void initPluginConfig() {
		if(!isPluginConfigInited){
			pluginList = new ArrayList<VelriRelPluginBase>();
			JSONArray plugins = null;
			try {
				plugins = VelriRelConfig.getInstance().getPlugins(pluginType);
			} catch(Exception e) {
				VelriRelLog.getInstance().e(e);
			}
			
			if (null == plugins){
				VelriRelLog.getInstance().d("top sdk has no plugin for " + pluginType);
			} else {
				int count = plugins.length();
				
				for (int index = 0; index < count; ++index) {
					// A malformed entry, such as one that is not an object or lacks classname,
					// throws inside this try and is logged while later entries still load.
					try {
						JSONObject plugin = plugins.getJSONObject(index);
						JSONObject extras = null;
						
						// extras is optional; passing null makes setExtrasParams keep the plugin's
						// empty default map.
						if (plugin.has("extras")) {
							extras = plugin.getJSONObject("extras");
						}
						addPlugin(plugin.getString("classname"), extras);
					} catch(Exception e) {
						VelriRelLog.getInstance().e(e);
					}
				}
				
				// Set even when some entries failed, so those entries are not retried later.
				isPluginConfigInited = true;
			}
		}
	}
	
	/**
	 * Loads the plugins if needed, then passes the application context to each one in list order.
	 */
	public void applicationOnCreate(Context applicationContext) {
		initPluginConfig();

		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for (int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).applicationOnCreate(applicationContext);
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "applicationOnCreate+++++调用失败+++++");
				}
			}
		}
	}
	
	/**
	 * Same flow as applicationOnCreate; if that already ran, the list is reused and only init is
	 * forwarded.
	 */
	public void init(){
		initPluginConfig();
		
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for(int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).init();
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "init+++++调用失败+++++");
				}
			}
		}
	}

	/**
	 * Unlike init, this and the other callbacks never load the config, so before init or
	 * applicationOnCreate they only log a debug message.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for(int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onActivityResult(requestCode, resultCode, data);
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onActivityResult+++++调用失败+++++");
				}
			}
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for(int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onConfigurationChanged(newConfig);
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onConfigurationChanged+++++调用失败+++++");
				}
			}
		}
	}

	public void onCreate() {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for(int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onCreate();
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onCreate+++++调用失败+++++");
				}
			}
		}
	}

	public void onDestroy() {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for(int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onDestroy();
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onDestroy+++++调用失败+++++");
				}
			}
		}
	}

	public void onFinish() {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for (int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onFinish();
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onFinish+++++调用失败+++++");
				}
			}
		}
	}

	public void onNewIntent(Intent intent) {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for (int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onNewIntent(intent);
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onNewIntent+++++调用失败+++++");
				}
			}
		}
	}

	public void onPause() {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for (int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onPause();
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onPause+++++调用失败+++++");
				}
			}
		}
	}

	public void onRestart() {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for (int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onRestart();
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onRestart+++++调用失败+++++");
				}
			}
		}
	}

	public void onResume() {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for (int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onResume();
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onResume+++++调用失败+++++");
				}
			}
		}
	}

	public void onSaveInstanceState(Bundle outState) {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for (int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onSaveInstanceState(outState);
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onSaveInstanceState+++++调用失败+++++");
				}
			}
		}
	}

	public void onStart() {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for (int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onStart();
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onStart+++++调用失败+++++");
				}
			}
		}
	}

	public void onStop() {
		if (null == pluginList || pluginList.isEmpty()) {
			VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
		} else {
			for (int i = 0; i < pluginList.size(); i++) {
				try {
					pluginList.get(i).onStop();
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "onStop+++++调用失败+++++");
				}
			}
		}
	}
	
	/**
	 * Finds the first plugin whose name equals pluginName, hands it params and returns true; false
	 * means there is no list, no match, or every check threw. For example, with pluginName set to
	 * a configured classname, only that plugin's setParams is called. A null pluginName throws
	 * inside the try for each entry, and each throw is logged, so the result is false.
	 */
	public boolean setPluginParams(String pluginName, Map<String, String> params) {
		if (null == pluginList || pluginList.isEmpty()) {
			return false;
		} else {
			for(int i = 0; i < pluginList.size(); i++) {
				try {
					VelriRelPluginBase plugin = pluginList.get(i);
					
					if (pluginName.equals(plugin.getPluginName())) {
						plugin.setParams(params);
						return true;
					}
				} catch (Throwable tr) {
					// 避免单个插件因异常而杀掉整个流程
					VelriRelLog.getInstance().e(tr, "setPluginParams+++++调用失败+++++");
				}
			}
		}
		
		return false;
	}
}
