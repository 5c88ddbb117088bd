/*
 * Passes each analytics event to every plugin in the inherited pluginList, casting each one to
 * VelriRelAnalyticsBase. Each method first logs a debug line and returns when the list is null or
 * empty. Otherwise it calls the plugins one by one in list order, catching and logging any
 * Throwable per plugin so that later plugins are still called. Callers share the instance returned
 * by getInstance.
 */
package com.velrirel.analytics;

import com.velrirel.base.VelriRelPluginManager;
import com.velrirel.utils.log.VelriRelLog;

import java.util.Map;

public class VelriRelAnalyticsManager extends VelriRelPluginManager {
    /**
     * Created on the first getInstance call and reused for every later one.
     */
    private static VelriRelAnalyticsManager instance = null;

    /**
     * Sets the type tag that the "Could not find a plugin" debug log reports.
     */
    public VelriRelAnalyticsManager() {
        this.pluginType = "analytics";
    }

    public static VelriRelAnalyticsManager getInstance() {
        if (instance == null) {
            instance = new VelriRelAnalyticsManager();
        }

        return instance;
    }

    public void eventCreateRole() {

        // With no plugins, no event is sent and only a debug line is logged.
        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }

        // With two plugins where the first throws, the second still receives the event, because
        // each call has its own try.
        for (int i = 0; i < pluginList.size(); i++) {
            // A list entry that is not a VelriRelAnalyticsBase throws ClassCastException here, which
            // is caught and logged like a plugin failure.
            try {
                ((VelriRelAnalyticsBase) pluginList.get(i)).eventCreateRole();
            } catch (Throwable e) {
                // Logged with the event name and not rethrown, so the caller is never told that a
                // plugin failed.
                VelriRelLog.getInstance().e(e, "createRole+++++调用失败+++++");
            }
        }
    }

    /**
     * The same Map instance goes to every plugin in turn, so changes one plugin makes to params
     * are seen by the plugins after it.
     */
    public void eventCustom(String eventType, Map<String, String> params) {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }

        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAnalyticsBase) pluginList.get(i)).eventCustom(eventType, params);
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "eventCustom+++++调用失败+++++");
            }
        }
    }

    /**
     * The three arguments are forwarded unchanged to each plugin; this manager does not check or
     * convert them.
     */
    public void eventEconomy(String type, int amount, float value) {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }

        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAnalyticsBase) pluginList.get(i)).eventEconomy(type, amount, value);
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "eventEconomy+++++调用失败+++++");
            }
        }
    }

    public void eventExitGame() {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }

        // The exit event is passed in list order, and a plugin that throws does not prevent the
        // later plugins from receiving it.
        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAnalyticsBase) pluginList.get(i)).eventExitGame();
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "exitGame+++++调用失败+++++");
            }
        }
    }

    public void eventLevelup() {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }

        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAnalyticsBase) pluginList.get(i)).eventLevelup();
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "levelup+++++调用失败+++++");
            }
        }
    }

    public void eventLogin() {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }

        // Each plugin gets the login event in list order; failures are caught and logged for that
        // plugin alone.
        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAnalyticsBase) pluginList.get(i)).eventLogin();
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "login+++++调用失败+++++");
            }
        }
    }

    public void eventLogout() {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }

        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAnalyticsBase) pluginList.get(i)).eventLogout();
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "logout+++++调用失败+++++");
            }
        }
    }

    /**
     * Takes no payment details; each plugin must get any order data it needs elsewhere.
     */
    public void eventPay() {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }

        // The same per-plugin try and catch applies here, so a failing plugin only adds a "pay"
        // line to the error log.
        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAnalyticsBase) pluginList.get(i)).eventPay();
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "pay+++++调用失败+++++");
            }
        }
    }
}
