/*
 * Contract of the crash-report plugin: user and scene data, custom values, logs, caught
 * exceptions, and the app's version and channel.
 */
package com.velrirel.crashreport;

import com.velrirel.base.VelriRelPluginBase;

public abstract class VelriRelCrashReportBase extends VelriRelPluginBase {

    public abstract void reportException(int type, String name, String crash_message, String crash_detail);

    public abstract void setUserId(String id);

    public abstract void setTag(String tag);

    public abstract void addValue(String key, String value);

    public abstract void removeValue(String key);

    public abstract void printLog(int logType, String tag, String message);

    public abstract void setAppVersion(String version);

    public abstract void setAppChannel(String channel);
}
