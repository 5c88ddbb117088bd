/*
 * Contract each ad-tracking plugin implements to receive the game's lifecycle events. The
 * two-argument register and sendTransactEvent have empty default bodies, so a plugin may ignore
 * them, while every abstract method must be implemented.
 */
package com.velrirel.adtrack;

import com.velrirel.base.VelriRelPluginBase;

public abstract class VelriRelAdTrackBase extends VelriRelPluginBase {

    public void adTrackOnRegister(String uid, boolean firstLogin) {
    }

    public void sendTransactEvent(String event, int param) {
    }

    public abstract void adTrackOnCustomEvent(String eventName, String eventValue);

    public abstract void adTrackOnExit();

    public abstract void adTrackOnLoginSuccess();

    public abstract void adTrackOnPaymentEnd();

    public abstract void adTrackOnPaymentStart();

    public abstract void adTrackOnRegister();
}
