/*
 * Passes each ad-tracking event to every plugin in the inherited pluginList, casting each one to
 * VelriRelAdTrackBase. Every method has the same shape: if the list is null or empty, it logs a
 * debug line and returns; otherwise it calls the plugins in list order. Any Throwable from a
 * plugin is caught and logged for that plugin alone, so one failing plugin does not stop the rest.
 * Callers share the instance from getInstance.
 */
package com.velrirel.adtrack;

import com.velrirel.base.VelriRelPluginManager;
import com.velrirel.utils.log.VelriRelLog;

public class VelriRelAdTrackManager extends VelriRelPluginManager {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static VelriRelAdTrackManager instance = null;

    /**
     * Sets the type tag that appears in the "Could not find a plugin" debug log.
     */
    public VelriRelAdTrackManager() {
        this.pluginType = "adtrack";
    }

    public static VelriRelAdTrackManager getInstance() {
        if (instance == null) {
            instance = new VelriRelAdTrackManager();
        }

        return instance;
    }

    public void adTrackOnCustomEvent(String eventName, String eventValue) {

        // A null list and an empty list are handled alike: no plugin is called and only a debug
        // line is logged.
        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }
        // Index order follows the list. With three plugins where the second throws, the first and
        // third still receive the event.
        for (int i = 0; i < pluginList.size(); i++) {
            // A list entry that is not a VelriRelAdTrackBase throws ClassCastException here, which
            // is caught and logged like any plugin failure.
            try {
                ((VelriRelAdTrackBase) pluginList.get(i)).adTrackOnCustomEvent(eventName, eventValue);
            } catch (Throwable e) {
                // The exception is logged with the event name and not rethrown, so the caller
                // cannot tell that a plugin failed.
                VelriRelLog.getInstance().e(e, "onCustomEvent+++++调用失败+++++");
            }
        }
    }

    public void adTrackOnExit() {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }
        // The same per-plugin isolation applies, so an exit event still reaches the later plugins
        // if an earlier one throws.
        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAdTrackBase) pluginList.get(i)).adTrackOnExit();
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "exit+++++调用失败+++++");
            }
        }
    }

    public void adTrackOnLoginSuccess() {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }
        // Each plugin is told about the login in turn, and a failure in one does not block the
        // others.
        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAdTrackBase) pluginList.get(i)).adTrackOnLoginSuccess();
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "onLoginSuccess+++++调用失败+++++");
            }
        }
    }

    public void adTrackOnPaymentEnd() {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }
        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAdTrackBase) pluginList.get(i)).adTrackOnPaymentEnd();
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "onPaymentEnd+++++调用失败+++++");
            }
        }
    }

    public void adTrackOnPaymentStart() {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }
        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAdTrackBase) pluginList.get(i)).adTrackOnPaymentStart();
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "onPaymentStart+++++调用失败+++++");
            }
        }
    }

    /**
     * This no-argument form calls the abstract adTrackOnRegister, which every plugin implements.
     */
    public void adTrackOnRegister() {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }
        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAdTrackBase) pluginList.get(i)).adTrackOnRegister();
            } catch (Throwable e) {
                // This log text is the same as in the two-argument overload, so the log alone does
                // not show which form failed.
                VelriRelLog.getInstance().e(e, "onRegister+++++调用失败+++++");
            }
        }
    }

    /**
     * Plugins that do not override the two-argument form reach the empty default in
     * VelriRelAdTrackBase, so nothing happens for them.
     */
    public void adTrackOnRegister(String uid, boolean firstLogin) {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }
        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAdTrackBase) pluginList.get(i)).adTrackOnRegister(uid, firstLogin);
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "onRegister+++++调用失败+++++");
            }
        }
    }

    /**
     * This also reaches an empty default body in any plugin that does not override it, and it
     * passes event and param through unchanged.
     */
    public void sendTransactEvent(String event, int param) {

        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }
        for (int i = 0; i < pluginList.size(); i++) {
            try {
                ((VelriRelAdTrackBase) pluginList.get(i)).sendTransactEvent(event, param);
            } catch (Throwable e) {
                VelriRelLog.getInstance().e(e, "sendTransactEvent+++++调用失败+++++");
            }
        }
    }
}
