/*
 * Stand-in for Tencent MTA's data monitoring entry: it logs its start under the tag "MTA".
 */
package com.tencent.mta.track;

import android.content.Context;
import android.util.Log;

public class StatisticsDataAPI {
    public static void instance(Context context) {
        Log.i("MTA", "StatisticsDataAPI.instance");
    }
}
