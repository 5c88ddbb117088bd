/*
 * String helpers for config values.
 */
package com.velrirel.utils.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class StringUtil {

    /**
     * A JSON object's keys with their values as strings; JSON null values are left out.
     */
    public static Map<String, String> jsonToMap(JSONObject json) {
        Map<String, String> map = new HashMap<String, String>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!json.isNull(key)) {
                map.put(key, String.valueOf(json.opt(key)));
            }
        }
        return map;
    }
}
