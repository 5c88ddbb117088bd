/*
 * Receives an order result code and the order's information as text.
 */
package com.velrirel.callback;

public interface PayOrderCallback {
    void onGetOrder(int result, String orderInfo);
}
