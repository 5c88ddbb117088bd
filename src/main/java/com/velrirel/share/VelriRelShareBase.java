/*
 * Contract each share plugin implements: share to the scene set in the params (used by the share
 * chooser) and one method for each share target. Plugins report through
 * VelriRelCallbackManager.callShareCallback.
 */
package com.velrirel.share;

import com.velrirel.base.VelriRelPluginBase;
import com.velrirel.params.VelriRelShareParams;

public abstract class VelriRelShareBase extends VelriRelPluginBase {

    public abstract void share(VelriRelShareParams shareParams);

    public abstract void shareToWXTimeline(VelriRelShareParams shareParams);

    public abstract void shareToWXFriend(VelriRelShareParams shareParams);

    public abstract void shareToQQ(VelriRelShareParams shareParams);

    public abstract void shareToQZone(VelriRelShareParams shareParams);
}
