/*
 * Contract each analytics plugin implements to receive the game's statistics events, which
 * VelriRelAnalyticsManager passes on in config order.
 */
package com.velrirel.analytics;

import com.velrirel.base.VelriRelPluginBase;

import java.util.Map;

public abstract class VelriRelAnalyticsBase extends VelriRelPluginBase {

    public abstract void eventLogin();

    public abstract void eventCreateRole();

    public abstract void eventLevelup();

    public abstract void eventEconomy(String type, int amount, float value);

    public abstract void eventLogout();

    public abstract void eventExitGame();

    public abstract void eventCustom(String eventId, Map<String, String> eventData);

    public abstract void eventPay();
}
