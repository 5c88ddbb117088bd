/*
 * Contract each push plugin implements: tags, alias, starting and stopping the service, and a
 * local message.
 */
package com.velrirel.push;

import com.velrirel.base.VelriRelPluginBase;

public abstract class VelriRelPushBase extends VelriRelPluginBase {

    public abstract void addTags(String... tags);

    public abstract void removeTags(String... tags);

    public abstract void addAlias(String alias);

    public abstract void removeAlias(String alias);

    public abstract void startPush();

    public abstract void stopPush();

    public abstract void scheduleNotification(String message);
}
