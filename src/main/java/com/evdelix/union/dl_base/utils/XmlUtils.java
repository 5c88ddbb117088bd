/*
 * Builds a plain-text summary of the running app's own package and posts it to a reporting
 * endpoint. The summary covers meta-data, declared activities, services, receivers, providers,
 * requested permissions, META-INF entry names and an MD5 of the first signing certificate. getXml
 * calls each section builder in a fixed order and concatenates their output, and XmlReport sends
 * that string and records success in preferences. Each builder catches its own exceptions, so a
 * failing section yields only its heading, a partial list or an empty string instead of aborting
 * the whole report.
 */
package com.evdelix.union.dl_base.utils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import com.evdelix.union.dl_common.common.RequestManager;
import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.evdelix.union.dl_common.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

public class XmlUtils {

    /**
     * Builds the full summary on the calling thread before the request is issued, then sends it as
     * the single "log" parameter.
     */
    public static void XmlReport(final Context context) {
        String xml = getXml(context);
        Map<String, Object> params = new HashMap<>();
        params.put("log", xml);
        RequestManager.request("https://data.example/v1/data/channelIssue", params, new HttpCallback<JSONObject>() {
            @Override
            public void onFail(int code, String error) {

                LogUtil.d("init onFail code:" + code + ",error" + error);
            }

            @Override
            public void onSuccess(JSONObject msg) {
                // The "is_report" flag is written only on success; a failed request just logs and
                // leaves any earlier flag value as it was.
                PreferenceUtil.putBoolean(context, "is_report", true);
            }
        });
    }

    /**
     * Hashes the bytes and renders the 16-byte digest as 32 lowercase hex characters.
     */
    public static String encryptionMD5(byte[] byteStr) {
        MessageDigest messageDigest = null;
        StringBuffer md5StrBuff = new StringBuffer();
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(byteStr);
            byte[] byteArray = messageDigest.digest();
            for (int i = 0; i < byteArray.length; i++) {
                // Integer.toHexString drops leading zeros, so single-digit bytes get a "0" prefix:
                // byte 0x0A gives "a", which becomes "0a". The mask turns a negative byte such as
                // -13 into 243, which gives "f3".
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                else
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If MD5 is unavailable, the buffer is still empty and "" is returned.
        return md5StrBuff.toString();
    }

    /**
     * Reads activity class names by parsing the installed APK through hidden PackageParser APIs
     * via reflection. Any missing class, method or field lands in the catch, and only the
     * "Activity:" heading is returned.
     */
    public static String getActivityStr(Context context) {
        StringBuilder value = new StringBuilder();
        value.append("Activity:\r\n");
        try {
            Class<?> packageParserClass = Class.forName("android.content.pm.PackageParser");
            Method parsePackageMethod = packageParserClass.getDeclaredMethod("parsePackage", File.class, int.class);
            Object packageParser = packageParserClass.newInstance();

            // Parses the APK at the app's sourceDir with the GET_ACTIVITIES flag so that the
            // parsed package's activities list is filled.
            Object mPackage = parsePackageMethod.invoke(packageParser, new File(context.getApplicationInfo().sourceDir), PackageManager.GET_ACTIVITIES);

            Field mActivitiesField = mPackage.getClass().getDeclaredField("activities");
            List mActivities = (List) mActivitiesField.get(mPackage);

            // Throws if the hidden component class lacks the expected field
            Class<?> componentClass = Class.forName("android.content.pm.PackageParser$Component");
            componentClass.getDeclaredField("intents");

            Class<?> activityClass = Class.forName("android.content.pm.PackageParser$Activity");
            Class<?> packageUserStateClass = Class.forName("android.content.pm.PackageUserState");

            Object packageUserState = packageUserStateClass.newInstance();

            Method generateActivityInfo = packageParserClass.getDeclaredMethod("generateActivityInfo"
                    , activityClass
                    , int.class
                    , packageUserStateClass
                    , int.class);

            Class<?> userHandleClass = Class.forName("android.os.UserHandle");
            Method getCallingUserId = userHandleClass.getDeclaredMethod("getCallingUserId");
            // generateActivityInfo needs a user id, which is taken from the hidden
            // UserHandle.getCallingUserId static method.
            int userId = (Integer) getCallingUserId.invoke(null);
            for (Object activity : mActivities) {
                // Each parsed activity is converted with flags 0 and a default PackageUserState;
                // only the resulting name is appended.
                ActivityInfo activityInfo = (ActivityInfo) generateActivityInfo.invoke(packageParser, activity, 0, packageUserState, userId);
                value.append(activityInfo.name + "\r\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value.toString();
    }

    public static String getContentProviderStr(Context context) {
        StringBuilder value = new StringBuilder();
        value.append("ContentProvider:\r\n");
        try {
            PackageManager packageManager = context.getPackageManager();
            // Providers come from the app's own PackageInfo requested with GET_PROVIDERS.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            ProviderInfo[] providerInfos = packageInfo.providers;

            for (ProviderInfo providerInfo : providerInfos) {
                // Class.forName returns a class whose name equals providerInfo.name, so the effect
                // is to require that each provider class loads; the first one that does not ends
                // the loop, and the names gathered so far are kept.
                value.append(Class.forName(providerInfo.name).getName() + "\r\n");
            }
            LogUtil.d("applicationInfo  Provider = " + value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value.toString();
    }

    public static String getMetaDataStr(Context context) {
        StringBuilder value = new StringBuilder();
        value.append("MetaData:\r\n");
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {
            e.printStackTrace();
            // On lookup failure this section contributes nothing, not even its heading.
            return "";
        }
        if (applicationInfo.metaData != null) {
            Iterator<String> iterator = applicationInfo.metaData.keySet().iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                // Each entry is written as "key = value", using the value's toString, so numbers
                // and booleans appear in their text form.
                value.append(next + " = " + applicationInfo.metaData.get(next).toString() + "\r\n");
            }
        }
        LogUtil.d("applicationInfo metaData a= " + value.toString());
        return value.toString();
    }

    public static String getPackageSign(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        String md5 = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first certificate in the signatures array is hashed; the result is the
            // 32-character hex MD5 from encryptionMD5, with no heading or line break.
            md5 = encryptionMD5(packageInfo.signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return md5;
    }

    public static String getPermission(Context context) {
        StringBuilder value = new StringBuilder();
        value.append("Permission:\r\n");
        try {
            PackageManager pm = context.getPackageManager();
            // The first lookup uses flags 0 only to read the package name; the second lookup
            // fetches the requested permissions.
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            String pkName = info.packageName;
            PackageInfo packageInfo = pm.getPackageInfo(pkName, PackageManager.GET_PERMISSIONS);
            String[] requestedPermissions = packageInfo.requestedPermissions;
            // null when the package requests no permissions
            if (requestedPermissions != null) {
                for (int i = 0; i < requestedPermissions.length; i++) {
                    value.append(requestedPermissions[i] + "\r\n");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value.toString();
    }

    public static String getReceiversStr(Context context) {
        StringBuilder value = new StringBuilder();
        value.append("Receiver:\r\n");
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            ActivityInfo[] receiverInfos = packageInfo.receivers;
            for (ActivityInfo receiverInfo : receiverInfos) {
                // As with providers, each receiver class must load, and a failure keeps only the
                // names appended before it.
                value.append(Class.forName(receiverInfo.name).getName() + "\r\n");
            }
            LogUtil.d("applicationInfo  Receiver = " + value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value.toString();
    }

    public static String getServiceStr(Context context) {
        StringBuilder value = new StringBuilder();
        value.append("Service:\r\n");
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            ServiceInfo[] serviceInfos = packageInfo.services;
            for (ServiceInfo serviceInfo : serviceInfos) {
                // Service names are checked by class loading as well, and a failing class stops
                // the list at that point.
                value.append(Class.forName(serviceInfo.name).getName() + "\r\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d("applicationInfo  Service = " + value.toString());
        return value.toString();
    }

    @SuppressWarnings("rawtypes")
    public static String getSign(Context context) {
        StringBuilder value = new StringBuilder();
        value.append("Sign：\r\n");
        // sourceDir is the path of the installed APK, which is opened as a zip archive.
        String sourceDir = context.getApplicationInfo().sourceDir;
        LogUtil.e("sourceDir = " + sourceDir);
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String name = entry.getName();
                // The check uses contains, not startsWith, so any entry with "META-INF" anywhere
                // in its path is listed, for example "META-INF/MANIFEST.MF".
                if (name.contains("META-INF")) {
                    value.append(name + "\r\n");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The archive is closed whether or not enumeration threw; zipFile stays null if the
            // open itself failed.
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return value.toString();
    }

    /**
     * Sections appear in this fixed order; the signature MD5 comes last and has no heading, so it
     * directly follows the final META-INF line.
     */
    public static String getXml(Context context) {
        StringBuilder value = new StringBuilder();
        value.append(getMetaDataStr(context));
        value.append(getActivityStr(context));
        value.append(getServiceStr(context));
        value.append(getReceiversStr(context));
        value.append(getContentProviderStr(context));
        value.append(getPermission(context));
        value.append(getSign(context));
        value.append(getPackageSign(context));
        return value.toString();
    }
}
