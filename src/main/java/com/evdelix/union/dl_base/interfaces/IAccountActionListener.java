/*
 * Told when the channel signs the account out by itself (from its own screens).
 */
package com.evdelix.union.dl_base.interfaces;

public interface IAccountActionListener {
    void onAccountLogout();
}
