/*
 * One plain loading dialog at a time, shown while the SDK waits for its server. Both calls may come
 * from any thread; the dialog itself is handled on the main thread.
 */
package com.velrirel.utils.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DialogLoadingUtils {
    private static ProgressDialog dialog;

    public static void showDialog(Context context) {
        showDialog(context, true);
    }

    public static void showDialog(final Context context, final boolean cancelable) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (DialogLoadingUtils.class) {
                    if (dialog == null && context instanceof Activity && !((Activity) context).isFinishing()) {
                        dialog = new ProgressDialog(context);
                        dialog.setMessage("Loading...");
                        dialog.setCancelable(cancelable);
                        dialog.show();
                    }
                }
            }
        });
    }

    public static void closeDialog(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (DialogLoadingUtils.class) {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            }
        });
    }
}
