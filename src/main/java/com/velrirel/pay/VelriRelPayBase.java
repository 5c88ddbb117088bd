/*
 * Contract of the pay plugin; results reach VelriRelCallbackManager.callPayCallback.
 */
package com.velrirel.pay;

import com.velrirel.base.VelriRelPluginBase;
import com.velrirel.params.VelriRelPayParams;

public abstract class VelriRelPayBase extends VelriRelPluginBase {

    public abstract void pay(VelriRelPayParams payParams);
}
