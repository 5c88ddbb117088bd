/*
 * Downloads an APK into the app's files with a progress dialog, off the main thread, then starts
 * the install intent for it. A failed download is shown in the dialog and logged.
 */
package org.cocos2dx.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.cocos2dx.lua.R;

public class DownloadApk {
    private final Activity mActivity;
    private final String mUrl;
    private ProgressDialog mDialog;

    public DownloadApk(Activity activity, String url) {
        mActivity = activity;
        mUrl = url;
    }

    /**
     * Must be called on the main thread, because it builds and shows the dialog. The download then
     * runs on a new thread and reports back through runOnUiThread.
     */
    public void showDownloadDialog() {
        mDialog = new ProgressDialog(mActivity);
        mDialog.setTitle(R.string.download_apk_title);
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setMax(100);
        mDialog.setCancelable(false);
        mDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        // The name is fixed, so each download overwrites the previous file.
        final File file = new File(mActivity.getFilesDir(), "update.apk");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
            // Any status other than 200 throws, which lands in the catch below and shows the
            // status in the dialog.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP status " + connection.getResponseCode());
            }
            int length = connection.getContentLength();
            InputStream in = connection.getInputStream();
            FileOutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                // getContentLength is -1 when the size is unknown, and the bar then stays at 0.
                // The long product avoids int overflow, since 30,000,000 bytes times 100 exceeds
                // the int range. For example, 8192 of 200000 bytes gives 4.
                final int percent = length > 0 ? (int) (done * 100L / length) : 0;
                mActivity.runOnUiThread(() -> mDialog.setProgress(percent));
            }
            out.close();
            in.close();
            connection.disconnect();
        } catch (final Exception e) {
            Log.e("DownloadApk", "download of " + mUrl + " failed", e);
            mActivity.runOnUiThread(() -> {
                mDialog.setMessage(mActivity.getString(R.string.download_apk_failed) + ": " + e.getMessage());
                // The dialog could not be cancelled during the download. It becomes cancelable
                // here so the failure message can be dismissed.
                mDialog.setCancelable(true);
            });
            return;
        }
        // Reached only after a complete download. The dialog closes and the install intent opens a
        // file: URI to the saved APK.
        mActivity.runOnUiThread(() -> {
            mDialog.dismiss();
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(install);
        });
    }
}
