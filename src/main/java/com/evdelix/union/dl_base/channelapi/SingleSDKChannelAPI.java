/*
 * The channel layer for a game with one channel SDK. create reads the channel config from the
 * app's asset dl_channel_config.json (CHANNEL_SDK, the class of the channel's SingleSDK;
 * CHANNEL_ID; and the channel's own keys such as LANDSCAPE) and makes that class. SingleSDK is what
 * each channel extends: it keeps the signed-in account, the channel id and the listener for
 * logouts that the channel starts itself; the lifecycle methods do nothing unless a channel needs
 * them.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evdelix.union.dl_base.channelapi.bean.DLUserInfo;
import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_common.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

public class SingleSDKChannelAPI {
    public static final String CONFIG_FILE = "dl_channel_config.json";

    /**
     * The channel SDK that the config names, or null when the config or the class can't be had.
     */
    public static SingleSDK create(Context context) {
        try {
            InputStream in = context.getAssets().open(CONFIG_FILE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            JSONObject config = new JSONObject(out.toString("UTF-8"));
            SingleSDK sdk = (SingleSDK) Class.forName(config.getString("CHANNEL_SDK")).getDeclaredConstructor().newInstance();
            sdk.configJson = config;
            return sdk;
        } catch (Exception e) {
            LogUtil.e("channel SDK not created: " + e);
            return null;
        }
    }

    public abstract static class SingleSDK {
        protected DLUserInfo dLUserInfo;
        protected String mChannelId;
        protected IAccountActionListener accountActionListener;
        private JSONObject configJson;

        public JSONObject getConfigJson() {
            return configJson;
        }

        public void initCfg() {
            if (configJson != null) {
                mChannelId = configJson.optString("CHANNEL_ID");
            }
        }

        public abstract void init(Activity activity, boolean debug, IDispatcherCb callback);

        public void login(Activity activity, IDispatcherCb callback, IAccountActionListener listener) {
            accountActionListener = listener;
        }

        public abstract void logout(Activity activity, IDispatcherCb callback);

        public abstract void exit(Activity activity, IDispatcherCb callback);

        public abstract void buy(Activity activity, String payCode, String roleId, String roleName, String roleLevel,
                                 String serverID, String serverName, String productName, String productId,
                                 String productDesc, int qty, int price, String orderId, String callbackUrl,
                                 IDispatcherCb callback);

        public void uploadUserData(Activity activity, JSONObject data) {
            LogUtil.d("uploadUserData " + data);
        }

        public abstract void openUserCenter(Activity activity, IDispatcherCb callback);

        public void onCreate(Activity activity) {
        }

        public void onStart(Activity activity) {
        }

        public void onRestart(Activity activity) {
        }

        public void onResume(Activity activity, IDispatcherCb callback) {
        }

        public void onPause(Activity activity) {
        }

        public void onStop(Activity activity) {
        }

        public void onBackPressed(Activity activity) {
        }

        public void onDestroy(Activity activity) {
        }

        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        }

        public void onNewIntent(Activity activity, Intent intent) {
        }

        public void onWindowFocusChanged(Activity activity, boolean hasFocus, IDispatcherCb callback) {
        }
    }
}
