/*
 * Passes each push call to every plugin of the "push" type in config order, casting each to
 * VelriRelPushBase. With no plugins it logs a debug line; a plugin that throws is logged and the
 * rest still run.
 */
package com.velrirel.push;

import com.velrirel.base.VelriRelPluginManager;
import com.velrirel.utils.log.VelriRelLog;

public class VelriRelPushManager extends VelriRelPluginManager {
    private static VelriRelPushManager instance = null;

    /**
     * One push action for a single plugin, so each public method shares the loop and error
     * handling in each.
     */
    private interface PushCall {
        void run(VelriRelPushBase plugin);
    }

    /**
     * The type name matches the "push" key of the config's plugins object.
     */
    public VelriRelPushManager() {
        this.pluginType = "push";
    }

    public static VelriRelPushManager getInstance() {
        if (instance == null) {
            instance = new VelriRelPushManager();
        }
        return instance;
    }

    /**
     * An empty or null list logs once and calls nothing; otherwise plugins run in list order, and
     * a plugin that throws, or is not a VelriRelPushBase and fails the cast, is logged while the
     * rest still run.
     */
    private void each(String name, PushCall call) {
        if (pluginList == null || pluginList.isEmpty()) {
            VelriRelLog.getInstance().d("Could not find a plugin,type=" + this.pluginType);
            return;
        }
        for (int i = 0; i < pluginList.size(); i++) {
            try {
                call.run((VelriRelPushBase) pluginList.get(i));
            } catch (Throwable e) {
                // The method name is joined into the log's format string.
                VelriRelLog.getInstance().e(e, name + "+++++调用失败+++++");
            }
        }
    }

    /**
     * All plugins get the same tags array, so a plugin that changes it changes what later plugins
     * see.
     */
    public void addTags(final String... tags) {
        each("addTags", plugin -> plugin.addTags(tags));
    }

    public void removeTags(final String... tags) {
        each("removeTags", plugin -> plugin.removeTags(tags));
    }

    public void addAlias(final String alias) {
        each("addAlias", plugin -> plugin.addAlias(alias));
    }

    public void removeAlias(final String alias) {
        each("removeAlias", plugin -> plugin.removeAlias(alias));
    }

    public void startPush() {
        each("startPush", VelriRelPushBase::startPush);
    }

    public void stopPush() {
        each("stopPush", VelriRelPushBase::stopPush);
    }

    public void scheduleNotification(final String message) {
        each("scheduleNotification", plugin -> plugin.scheduleNotification(message));
    }
}
