/*
 * The SDK's settings, read once from the app's asset velrirel_config.json: appId, appKey, channel,
 * adCode, and "plugins", an object whose keys are plugin types (user, pay, analytics, crashreport,
 * adtrack, share, push), each a list of {"classname": ..., "extras": {...}} in load order.
 */
package com.velrirel;

import android.content.Context;

import com.velrirel.utils.log.VelriRelLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class VelriRelConfig {
    public static final String CONFIG_FILE = "velrirel_config.json";
    private static VelriRelConfig instance;
    private JSONObject config = new JSONObject();

    public static VelriRelConfig getInstance() {
        if (instance == null) {
            instance = new VelriRelConfig();
        }
        return instance;
    }

    /**
     * Reads the config file the first time it is given a context; a missing or malformed file is
     * logged and leaves every value empty.
     */
    public void init(Context context) {
        if (config.length() > 0) {
            return;
        }
        try {
            InputStream in = context.getAssets().open(CONFIG_FILE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            config = new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            VelriRelLog.getInstance().e(e);
        }
    }

    public String getAppId() {
        return config.optString("appId");
    }

    public String getAppKey() {
        return config.optString("appKey");
    }

    public String getChannel() {
        return config.optString("channel");
    }

    public String getAdCode() {
        return config.optString("adCode");
    }

    /**
     * The plugin list of one type, or null when the config lists none.
     */
    public JSONArray getPlugins(String type) {
        JSONObject plugins = config.optJSONObject("plugins");
        return plugins == null ? null : plugins.optJSONArray(type);
    }
}
