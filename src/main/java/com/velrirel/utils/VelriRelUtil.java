/*
 * Small helpers: md5 in hex, a stable id for this device (made once and kept in the app's
 * preferences), and the app's resources by name.
 */
package com.velrirel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.util.UUID;

public class VelriRelUtil {

    /**
     * Each digest byte becomes two lowercase hex digits, for example -1 & 0xFF = 255 gives "ff",
     * so the result is always 32 characters; any failure, a null text included, is rethrown as
     * IllegalStateException.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The first call stores a random UUID under "device_id" in private preferences; commit writes
     * it before returning, and later calls read it back, so the id only changes when the app's
     * data is cleared.
     */
    public static String getDeviceID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("velrirel_device", Context.MODE_PRIVATE);
        String id = sp.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("device_id", id).commit();
        }
        return id;
    }

    /**
     * Returns 0 when no resource of that type and name exists.
     */
    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(Context context, String name) {
        // With a name that is not found the id is 0, and Context.getString then throws
        // Resources.NotFoundException.
        return context.getString(getResourceId(context, "string", name));
    }
}
