/*
 * Builds the login answer that a channel hands to the game: the account, and under "extension" the
 * same account as a JSON string, which the game's server verifies.
 */
package com.evdelix.union.dl_common.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMaker {

    public static JSONObject makeLoginResponse(String uid, String userName, String token, String channelId,
                                               boolean guest, String extra) {
        JSONObject response = new JSONObject();
        try {
            JSONObject extension = new JSONObject();
            extension.put("uid", uid);
            extension.put("userName", userName);
            extension.put("token", token);
            extension.put("channelID", channelId);
            extension.put("extra", extra);
            response.put("uid", uid);
            response.put("userName", userName);
            response.put("token", token);
            response.put("channelID", channelId);
            response.put("guest", guest);
            response.put("extension", extension.toString());
        } catch (JSONException e) {
            LogUtil.e("makeLoginResponse " + e);
        }
        return response;
    }
}
