/*
 * Payment plugin that gets an order from the game server and then hands the payment to EvdeLixSDK.
 * pay() calls VelriRelSeverApi.getOrderId with a callback. When the result is 0, the callback copies
 * extension.notifyUrl from the order JSON into the same payParams object and then calls
 * EvdeLixSDK.getInstance().pay with it. A non-zero result, a JSON parsing error, or an exception
 * thrown while requesting the order is each reported as code 1 through VelriRelCallbackManager's pay
 * callback. All lifecycle overrides here are empty.
 */
package com.velrirel.evdelix;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velrirel.VelriRel;
import com.velrirel.callback.PayOrderCallback;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.params.VelriRelPayParams;
import com.velrirel.pay.VelriRelPayBase;
import com.velrirel.server.VelriRelSeverApi;
import com.velrirel.utils.VelriRelUtil;
import com.velrirel.utils.log.VelriRelLog;

import org.json.JSONObject;

/**
 * 支付接口实现类，需要继承 VelriRelPayBase
 */
public class VelriRelPay extends VelriRelPayBase {
    @Override
    public void pay(final VelriRelPayParams payParams) {
        try {
            // payParams is declared final so that this callback can write the server's notify URL
            // back into the same object the caller passed in.
            VelriRelSeverApi.getOrderId(payParams, new PayOrderCallback() {
                @Override
                public void onGetOrder(int result, String orderInfo) {
                    if (0 == result) {
                        /*
                         * 接口说明：result为0为成功，其他则失败。
                         * orderInfo为获取的订单结果，json格式。
                         */
                        try {
                            //从服务器获取的订单参数设置回参数对象中
                            JSONObject object = new JSONObject(orderInfo);
                            // getJSONObject and getString throw when a key is missing. A response
                            // such as {"extension":{}} therefore jumps to the catch below and
                            // fails with code 1, instead of paying without a notify URL.
                            JSONObject extension = object.getJSONObject("extension");
                            String notifyUrl = extension.getString("notifyUrl");
                            if (notifyUrl != null)
                                payParams.setPayNotifyUrl(notifyUrl);
                            // The EvdeLix payment starts only after the notify URL has been stored,
                            // so EvdeLixSDK receives the server-provided value inside payParams.
                            EvdeLixSDK.getInstance().pay(payParams);
                        } catch (Throwable t) {
                            // Parsing or EvdeLixSDK errors are logged and reported as code 1 with
                            // the exception message, which Throwable.getMessage may return as
                            // null.
                            VelriRelLog.getInstance().e(t);
                            VelriRelCallbackManager.getInstance().callPayCallback(
                                    1, t.getMessage());
                        }
                    } else {
                        /*
                         * 获取订单失败，回调支付失败。
                         */
                        VelriRelCallbackManager.getInstance().callPayCallback(
                                1, VelriRelUtil.getString(VelriRel.getInstance().getContext(), "velrirel_pay_failed_on_get_order"));
                    }
                }
            });

        } catch (Throwable t) {
            // Catches exceptions thrown while getOrderId itself runs. These are reported with the
            // same code 1 as a failed order, so the game sees one failure shape.
            VelriRelLog.getInstance().e(t);
            VelriRelCallbackManager.getInstance().callPayCallback(
                    1, t.getMessage());
        }
    }

    /**
     * Payment needs no lifecycle handling here; VelriRelUser is the class that forwards lifecycle
     * events to EvdeLixSDK.
     */
    @Override
    public void init() {

    }

    @Override
    public void applicationOnCreate(Context context) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Intent newIntent) {

    }
}
