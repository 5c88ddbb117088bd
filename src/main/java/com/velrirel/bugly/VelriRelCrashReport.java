/*
 * Crash-report plugin that forwards to the Bugly GameAgent: init starts reporting with the app_id
 * and debug extras from the plugin config, and each reporting method maps directly onto a
 * GameAgent call, while the lifecycle callbacks do nothing.
 */
package com.velrirel.bugly;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.tencent.bugly.agent.GameAgent;
import com.velrirel.crashreport.VelriRelCrashReportBase;

import java.util.Map;

public class VelriRelCrashReport extends VelriRelCrashReportBase {
	@Override
	public void onCreate() {
		
	}

	@Override
	public void onStart() {
		
	}

	@Override
	public void onRestart() {
		
	}

	@Override
	public void onResume() {
		
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onStop() {
		
	}

	@Override
	public void onDestroy() {
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
	}

	@Override
	public void onFinish() {
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	@Override
	public void onNewIntent(Intent intent) {
		
	}
	
	@Override
	public void init() {
		// Extras come from the config entry; a missing app_id passes null, and debug is on only
		// for the exact string true.
		Map<String, String> extras = getExtrasParams();
		GameAgent.initCrashReport(extras.get("app_id"), 
				"true".equals(extras.get("debug")));
	}

	@Override
	public void applicationOnCreate(Context applicationContext) {

	}

	@Override
	public void reportException(int type, String name, String crash_message, String crash_detail) {
		GameAgent.postException(type, name, crash_message, crash_detail, false);
	}

	@Override
	public void setUserId(String id) {
		GameAgent.setUserId(id);
	}

	@Override
	public void setTag(String tag) {
		// The tag must be a decimal integer string; anything else throws NumberFormatException to
		// the caller.
		GameAgent.setUserSceneTag(Integer.parseInt(tag));		
	}

	@Override
	public void addValue(String key, String value) {
		GameAgent.putUserData(key, value);		
	}

	@Override
	public void removeValue(String key) {
		GameAgent.removeUserData(key);	
	}

	@Override
	public void printLog(int logType, String tag, String message) {
		// Adds a level marker chosen by logType (4 debug, 3 info, 2 warning, 1 error), then the
		// tag in angle brackets. For example, logType 2, tag net and message timeout give
		// <LogWarning><net>timeout, and an unknown type gets no level marker.
		StringBuilder sbLog = new StringBuilder();
		
		if (4 == logType) {
			sbLog.append("<LogDebug>");
		} else if(3 == logType) {
			sbLog.append("<LogInfo>");
		} else if (2 == logType) {
			sbLog.append("<LogWarning>");
		} else if (1 == logType) {
			sbLog.append("<LogError>");
		}
		
		sbLog.append("<")
			 .append(tag)
			 .append(">")
			 .append(message);
		
		GameAgent.printLog(sbLog.toString());
	}

	@Override
	public void setAppVersion(String version) {
		GameAgent.setAppVersion(version);
	}

	@Override
	public void setAppChannel(String channel) {
		GameAgent.setAppChannel(channel);
	}
}
