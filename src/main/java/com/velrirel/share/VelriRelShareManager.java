/*
 * Lists the share plugins held in the inherited pluginList and either lets the user pick one from
 * a bottom sheet or sends a share to every plugin. The picker builds one name-to-icon entry for
 * each plugin that supplies both. On a tap it looks up the plugin of the tapped entry, sets the
 * share scene from that plugin's name and calls its share method. Errors and an empty list go to
 * the share callback with code 1. The shareToX methods call the matching method on each plugin in
 * list order. getInstance creates one shared instance on first use.
 */
package com.velrirel.share;

import android.text.TextUtils;
import android.widget.Toast;

import com.velrirel.VelriRel;
import com.velrirel.base.VelriRelPluginManager;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.params.VelriRelShareParams;
import com.velrirel.utils.VelriRelUtil;
import com.velrirel.utils.log.VelriRelLog;
import com.velrirel.utils.ui.BottomSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VelriRelShareManager extends VelriRelPluginManager {

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static VelriRelShareManager instance;

    public VelriRelShareManager() {
        // Tags this manager as the "share" plugin type, a value that also appears in the
        // empty-list log message.
        pluginType = "share";
    }

    public static VelriRelShareManager getInstance() {
        if (instance == null) {
            instance = new VelriRelShareManager();
        }
        return instance;
    }

    /**
     * shareParams is final so the click listener can use it, and updateShareParams changes it in
     * place before each share.
     */
    private void showShareList(final VelriRelShareParams shareParams) {
        ArrayList<HashMap<String, String>> content = new ArrayList<>();
        // The plugins in sheet order, so a tapped position finds the plugin of that entry.
        final ArrayList<VelriRelShareBase> shown = new ArrayList<>();
        if (!pluginList.isEmpty()) {
            VelriRelShareBase shareBase = null;
            for (int i = 0; i < pluginList.size(); i++) {
                shareBase = (VelriRelShareBase) pluginList.get(i);
                Map<String, String> params = shareBase.getExtrasParams();
                // Each map holds a single entry, with the display name as key and the icon as
                // value, which is the shape dataMap takes.
                HashMap<String, String> map = new HashMap<>();// 放置到ArrayList里面
                String name = params.get("name");
                String logo = params.get("icon");
                // A plugin with a missing or empty name or icon gets no entry in the sheet.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(logo)) {
                    map.put(name, logo);
                    content.add(map);
                    shown.add(shareBase);
                }
            }
        }

        // The dialog style is found by resource name at runtime through VelriRelUtil, using the
        // SDK-wide context; the grid is 5 columns by 2 rows.
        new BottomSheet.Builder(VelriRel.getInstance().getContext(), VelriRelUtil.getResourceId(VelriRel.getInstance().getContext(), "style", "BottomSheetDialog"))
                .numColumns(5).logoWidth(128).numRows(2)
                .dataMap(content)
                .listener(new BottomSheet.BottomSheetClickListener() {
                    @Override
                    public void onClickItem(int position) {
                        Toast.makeText(VelriRel.getInstance().getContext(), "position:" + position, Toast.LENGTH_LONG).show();
                        if (!pluginList.isEmpty()) {
                            try {
                                // Any Throwable from the scene update or share is caught below
                                // and reported as code 1.
                                VelriRelShareBase shareBase = shown.get(position);
                                updateShareParams(shareBase, shareParams);
                                shareBase.share(shareParams);
                            } catch (Throwable e) {
                                VelriRelLog.getInstance().e(e, "share+++++调用失败+++++");
                                VelriRelCallbackManager.getInstance().callShareCallback(1, "调用失败");
                            }
                        } else {
                            // Reached only when no share plugin is present; it uses the same
                            // callback code 1 as a failed share.
                            VelriRelLog.getInstance().d("Could not find a plugin,type=" + pluginType);
                            VelriRelCallbackManager.getInstance().callShareCallback(1, "分享列表为空");
                        }

                    }
                }).build().show();
    }

    /**
     * Chooses the scene from the plugin's display name: WeChat and QQ give scene 1, WeChat Moments
     * and QZone give scene 2. Any other name leaves the scene as it was.
     */
    private void updateShareParams(VelriRelShareBase shareBase, VelriRelShareParams params) {
        String text = shareBase.getExtrasParams().get("name");
        if (text.equals("微信")) {
            params.setShareScene(1);
        } else if (text.equals("微信朋友圈")) {
            params.setShareScene(2);
        } else if (text.equals("QQ")) {
            params.setShareScene(1);
        } else if (text.equals("QZone")) {
            params.setShareScene(2);
        }
    }

    /**
     * Calls shareToQQ on every plugin with the same params object. With no plugins nothing runs
     * and no callback fires.
     */
    public void shareToQQ(VelriRelShareParams shareParams) {
        if (!pluginList.isEmpty()) {
            VelriRelShareBase shareBase = null;
            for (int i = 0; i < pluginList.size(); i++) {
                shareBase = (VelriRelShareBase) pluginList.get(i);
                shareBase.shareToQQ(shareParams);
            }
        }
    }

    /**
     * Same fan-out as shareToQQ, calling each plugin's shareToQZone.
     */
    public void shareToQZone(VelriRelShareParams shareParams) {
        if (!pluginList.isEmpty()) {
            VelriRelShareBase shareBase = null;
            for (int i = 0; i < pluginList.size(); i++) {
                shareBase = (VelriRelShareBase) pluginList.get(i);
                shareBase.shareToQZone(shareParams);
            }
        }
    }

    /**
     * Same fan-out, calling each plugin's shareToWXFriend.
     */
    public void shareToWXFriend(VelriRelShareParams shareParams) {
        if (!pluginList.isEmpty()) {
            VelriRelShareBase shareBase = null;
            for (int i = 0; i < pluginList.size(); i++) {
                shareBase = (VelriRelShareBase) pluginList.get(i);
                shareBase.shareToWXFriend(shareParams);
            }
        }
    }

    /**
     * Same fan-out, calling each plugin's shareToWXTimeline.
     */
    public void shareToWXTimeline(VelriRelShareParams shareParams) {
        if (!pluginList.isEmpty()) {
            VelriRelShareBase shareBase = null;
            for (int i = 0; i < pluginList.size(); i++) {
                shareBase = (VelriRelShareBase) pluginList.get(i);
                shareBase.shareToWXTimeline(shareParams);
            }
        }
    }
}
