/*
 * The SDK's log, under the tag "VelriRel".
 */
package com.velrirel.utils.log;

import android.util.Log;

public class VelriRelLog {
    private static final String TAG = "VelriRel";
    private static VelriRelLog instance;

    public static VelriRelLog getInstance() {
        if (instance == null) {
            instance = new VelriRelLog();
        }
        return instance;
    }

    /**
     * Every message goes out under the one tag, at debug or error level.
     */
    public void d(String msg) {
        Log.d(TAG, msg);
    }

    public void e(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * A throwable with no message logs the text "null" and still prints its stack trace.
     */
    public void e(Throwable tr) {
        Log.e(TAG, String.valueOf(tr.getMessage()), tr);
    }

    /**
     * String.format runs on every call, so a literal percent sign in format must be written as %%.
     */
    public void e(Throwable tr, String format, Object... args) {
        Log.e(TAG, String.format(format, args), tr);
    }
}
