/*
 * Sends the SDK's two encrypted HTTP requests: one creates a payment order and the other verifies
 * a login. Each method collects string parameters in a map and adds an MD5 sign ending with the
 * app key. It then turns the map into JSON, encrypts it with AES under aesKey and Base64-encodes
 * it, posting it as one form field named data on a new VelriRelNetworkThread. A reply succeeds
 * only when its JSON has state 1 and its data field decrypts and parses; the callback then gets
 * code 0, and code 1 in every other reported case.
 */
package com.velrirel.server;

import android.text.TextUtils;

import com.velrirel.VelriRel;
import com.velrirel.VelriRelConfig;
import com.velrirel.VelriRelData;
import com.velrirel.VelriRelNetworkThread;
import com.velrirel.callback.PayOrderCallback;
import com.velrirel.callback.UserInfoCallback;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.utils.Base64;
import com.velrirel.utils.VelriRelUtil;
import com.velrirel.utils.alogrithm.helper.AESHelper;
import com.velrirel.utils.log.VelriRelLog;
import com.velrirel.utils.net.DefaultRetryPolicy;
import com.velrirel.utils.net.Request;
import com.velrirel.utils.net.RequestError;
import com.velrirel.utils.net.Response;
import com.velrirel.utils.net.StringRequest;
import com.velrirel.utils.ui.DialogLoadingUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有上网接口
 */
public class VelriRelSeverApi {
    private static String TAG = VelriRelSeverApi.class.getSimpleName();
    /**
     * The same key encrypts request payloads and decrypts response data in both methods, so client
     * and server must share it.
     */
    private static String aesKey = "";
    
    /**
     * Joins the fields as name=value pairs with & in a fixed order, appends the app key with no
     * separator, URL-encodes the whole string as UTF-8 and lowercases its MD5. The server has to
     * rebuild the same string in the same order, so adding, removing or reordering a field breaks
     * verification.
     */
    private static String generateSign(VelriRelPayParams params) throws UnsupportedEncodingException {
        StringBuilder signStr = new StringBuilder();
        signStr.append("userID=").append(params.getUserId()).append("&");
        signStr.append("productID=").append(params.getProductId()).append("&");
        signStr.append("productName=").append(params.getProductName()).append("&");
        signStr.append("productDesc=").append(params.getProductDesc()).append("&");
        signStr.append("money=").append(params.getPrice()).append("&");
        signStr.append("roleID=").append(params.getRoleId()).append("&");
        signStr.append("roleName=").append(params.getRoleName()).append("&");
        signStr.append("roleLevel=").append(params.getRoleLevel()).append("&");
        signStr.append("serverID=").append(params.getServerId()).append("&");
        signStr.append("serverName=").append(params.getServerName()).append("&");
        signStr.append("extension=").append(params.getExtension());
        
        // notifyUrl joins the signature only when it is non-empty, although getOrderId always puts
        // it in the request map, possibly as "".
        if (!TextUtils.isEmpty(params.getGameNotifyUrl())) {
            signStr.append("&notifyUrl=").append(params.getGameNotifyUrl());
        }
        
        // Appended straight after the last value, so with extension x and no notify URL the string
        // ends in extension=x followed directly by the key.
        signStr.append(VelriRelConfig.getInstance().getAppKey());
        // URLEncoder also encodes the separators, so userID=5& becomes userID%3D5%26 and spaces
        // become +; the MD5 is taken over this encoded text, not the raw one.
        String encodeStr = URLEncoder.encode(signStr.toString(), "UTF-8");//中文要编码
        VelriRelLog.getInstance().d("The encoded getOrderID sign is " + encodeStr);
        
        String signMd5 = VelriRelUtil.md5(encodeStr).toLowerCase();
        VelriRelLog.getInstance().d("The getOrderID sign is " + signMd5);
        return signMd5;
    }
    
    /**
     * Creates an order on the server and, on success, writes the returned orderID into data before
     * calling the callback. Exceptions raised outside the inner encryption block, such as one from
     * generateSign, are caught at the end and only logged, with no callback.
     */
    public static void getOrderId(final VelriRelPayParams data, final PayOrderCallback payOrderCallback) {
        try {
            DialogLoadingUtils.showDialog(VelriRel.getInstance().getContext(), false);
            String url = VelriRelURLManager.getInstance().getOrderIDUrls()[0];
            VelriRelLog.getInstance().e("getOrderId");
            
            VelriRelLog.getInstance().e("开始拼接getOrderId参数");
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("userID", data.getUserId() + "");
            paramsMap.put("productID", data.getProductId());
            paramsMap.put("productName", data.getProductName());
            paramsMap.put("productDesc", data.getProductDesc());
            paramsMap.put("money", data.getPrice() + "");
            // The + "" turns ints into decimal text, and for String getters it turns a null into
            // the text null; getRoleLevel can return null.
            paramsMap.put("roleID", data.getRoleId() + "");
            paramsMap.put("roleName", data.getRoleName());
            paramsMap.put("roleLevel", data.getRoleLevel() + "");
            paramsMap.put("serverID", data.getServerId());
            paramsMap.put("serverName", data.getServerName());
            paramsMap.put("extension", data.getExtension());
            paramsMap.put("notifyUrl", data.getGameNotifyUrl());
            paramsMap.put("signType", "");
            // Built from the same getters as these entries, so each signed value matches the value
            // sent.
            paramsMap.put("sign", generateSign(data));
            VelriRelLog.getInstance().e("params==" + paramsMap.toString());
            
            Map<String, String> listParams = new HashMap<String, String>();
            try {
                // Only this encrypted blob is posted. If building the JSON, encrypting or encoding
                // throws, the callback gets code 1 with the exception message and the request is
                // never sent.
                String data_str = Base64.encode(AESHelper.encrypt(map2json(paramsMap).toString(), aesKey));
                VelriRelLog.getInstance().e("data==============" + data_str);
                listParams.put("data", data_str);
            } catch (Throwable throwable) {
                VelriRelLog.getInstance().e(throwable);
                payOrderCallback.onGetOrder(1, throwable.getMessage());
                DialogLoadingUtils.closeDialog(VelriRel.getInstance().getContext());
                return;
            }
            
            StringRequest request = new StringRequest(Request.POST, url, listParams, new Response.Listener<String>() {
                @Override
                public void onResponse(String result) {
                    // Stays true unless the reply has state 1 and its orderID is read, so any
                    // parse or decrypt error falls through as failure.
                    boolean fail = true;
                    VelriRelLog.getInstance().e("result===" + result);
                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int state = jsonObject.getInt("state");
                            if (state == 1) {
                                String result_json = AESHelper.decrypt(Base64.decode2Bytes(jsonObject.getString("data")), aesKey);
                                VelriRelLog.getInstance().d("decoded-json:" + result_json);
                                
                                JSONObject resultJsonObject = new JSONObject(result_json);
                                // Writes into the object the caller passed in, so its getOrderID
                                // returns this ID from now on.
                                data.setOrderID(resultJsonObject.getString("orderID"));
                                fail = false;
                                // On success the callback receives the decrypted JSON, not the raw
                                // reply; on any failure it receives "".
                                result = resultJsonObject.toString();
                            } else {
                                result = "";
                            }
                        } catch (Throwable throwable) {
                            result = "";
                            VelriRelLog.getInstance().e(throwable);
                        }
                    } else {
                        result = "";
                    }
                    
                    payOrderCallback.onGetOrder(fail ? 1 : 0, result);
                    DialogLoadingUtils.closeDialog(VelriRel.getInstance().getContext());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(RequestError error) {
                    payOrderCallback.onGetOrder(1, error.getMessage());
                    DialogLoadingUtils.closeDialog(VelriRel.getInstance().getContext());
                }
            });
            // Same arguments as the policy in getUserInfo, except for the last one: 0.0f here and
            // 1.0f there.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 0.0f));
            new VelriRelNetworkThread().setRequest(request).start();
        } catch (Exception ex) {
            VelriRelLog.getInstance().e(ex);
        }
    }
    
    /***
     * 用户登陆信息认证
     *
     * @param extension
     * @param userInfoCallback
     */
    public static void getUserInfo(final String extension, final UserInfoCallback userInfoCallback) {
        // Only the first of the built token URLs is used.
        String url = VelriRelURLManager.getInstance().getTokenUrls()[0];
        VelriRelLog.getInstance().d("loginVerify");
        DialogLoadingUtils.showDialog(VelriRel.getInstance().getContext());
        VelriRelLog.getInstance().d("loginVerify:开始拼接http参数");
        Map<String, String> map = new HashMap<String, String>();
        map.put("appID", VelriRelConfig.getInstance().getAppId());
        map.put("channelID", VelriRelConfig.getInstance().getChannel());
        map.put("extension", extension);
        // Sent as the fixed text 1.0; neither this nor deviceID is part of the sign.
        map.put("sdkVersionCode", "1.0");
        map.put("deviceID", VelriRelUtil.getDeviceID(VelriRel.getInstance().getContext()));
        // Unlike generateSign, the pairs are concatenated with no & between them, and the result
        // is hashed without URL encoding. With appID 10, channelID 3 and extension abc, the input
        // is appID=10channelID=3extension=abc followed by the app key.
        StringBuilder signStr = new StringBuilder();
        signStr.append("appID=").append(VelriRelConfig.getInstance().getAppId() + "");
        signStr.append("channelID=").append(VelriRelConfig.getInstance().getChannel());
        signStr.append("extension=").append(extension);

        signStr.append(VelriRelConfig.getInstance().getAppKey());
        String sign = VelriRelUtil.md5(signStr.toString()).toLowerCase();
        map.put("sign", sign);
        VelriRelLog.getInstance().d("paramsMap:" + map.toString());
        
        Map<String, String> listParams = new HashMap<String, String>();
        try {
            // Wraps the payload the same way as getOrderId: JSON, then AES with aesKey, then
            // Base64. A failure reports code 1 and returns before any request is made.
            String data_str = Base64.encode(AESHelper.encrypt(map2json(map).toString(), aesKey));
            listParams.put("data", data_str);
            VelriRelLog.getInstance().e("data==============" + data_str);
        } catch (Throwable throwable) {
            VelriRelLog.getInstance().e(throwable);
            userInfoCallback.onGetUserInfo(1, throwable.getMessage());
            DialogLoadingUtils.closeDialog(VelriRel.getInstance().getContext());
            return;
        }
        
        StringRequest request = new StringRequest(Request.POST, url, listParams, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                
                VelriRelLog.getInstance().d("response===" + response);
                boolean fail = true;
                // A null response skips parsing and, unlike in getOrderId, is passed on to the
                // callback as null with code 1.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int state = jsonObject.getInt("state");
                        if (state == 1) {
                            String result_json = AESHelper.decrypt(Base64.decode2Bytes(jsonObject.getString("data")), aesKey);
                            VelriRelLog.getInstance().d("decoded-json:" + result_json);
                            
                            // The decrypted JSON goes to VelriRelData before the callback runs,
                            // and the callback then receives that same decrypted text.
                            VelriRelData.getInstance().parseJsonData(result_json);
                            response = result_json;
                            fail = false;
                        } else {
                            response = "";
                        }
                    } catch (Throwable throwable) {
                        response = "";
                        VelriRelLog.getInstance().e(throwable);
                    }
                }
                
                userInfoCallback.onGetUserInfo(fail ? 1 : 0, response);
                DialogLoadingUtils.closeDialog(VelriRel.getInstance().getContext());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                userInfoCallback.onGetUserInfo(1, error.getMessage());
                DialogLoadingUtils.closeDialog(VelriRel.getInstance().getContext());
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        new VelriRelNetworkThread().setRequest(request).start();
        
    }
    
    /**
     * Copies each key of the object into a String map, leaving out keys whose value is JSON null;
     * each remaining value is cast to String, so the object must hold only string values.
     */
    private static HashMap<String, String> json2map(JSONObject jsonObj) {
        HashMap<String, String> map = new HashMap<String, String>();
        for (Iterator<String> iter = jsonObj.keys(); iter.hasNext(); ) {
            String key = iter.next();
            Object value = jsonObj.opt(key);
            value = JSONObject.NULL.equals(value) ? null : value;
            if (value != null) {
                map.put(key, (String) value);
            }
        }
        return map;
    }
    
    /**
     * Puts each entry into a new JSONObject. In org.json a null value removes the key, so such an
     * entry is left out of the sent JSON, and key order follows the HashMap's iteration.
     */
    private static JSONObject map2json(Map<String, String> map) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            jsonObject.put(key, value);
        }
        return jsonObject;
    }
}
