/*
 * Contract of the user plugin: sign-in, sign-out, exit, the channel's community panels and
 * toolbar, and the game's role data (uploadUserData, empty unless the channel takes it).
 */
package com.velrirel.user;

import com.velrirel.base.VelriRelPluginBase;

public abstract class VelriRelUserBase extends VelriRelPluginBase {

    public abstract void login();

    public abstract void logout();

    public abstract int getLogoutType();

    public abstract void exit();

    public abstract int getExitType();

    public abstract void hideToolBar();

    public abstract void showToolBar();

    public abstract boolean hasToolBar();

    public abstract void openForum();

    public abstract boolean hasForum();

    public abstract void openCenter();

    public abstract boolean hasCenter();

    public abstract void openService();

    public abstract boolean hasService();

    public abstract void checkVersion();

    /**
     * Role data for the channel; action 1 login, 2 role created, 3 level up, 4 exit.
     */
    public void uploadUserData(int action) {
    }
}
