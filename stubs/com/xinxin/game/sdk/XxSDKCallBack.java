/*
 * Stand-in for the channel SDK's result callback, with the results that the project handles.
 */
package com.xinxin.game.sdk;

import com.xinxin.game.sdk.verify.XxUser;
import com.xinxin.gamesdk.net.model.ExtensionBean;

public interface XxSDKCallBack {
    void onInitResult(int code);

    void onLoginResult(XxUser user);

    void onPayResult(int code);

    void onExitResult(boolean exit);

    void onLogoutResult(int code);

    void onExtension(ExtensionBean extensionBean);
}
