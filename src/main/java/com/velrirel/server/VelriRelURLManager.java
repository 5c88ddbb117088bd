package com.velrirel.server;

public class VelriRelURLManager {
    private static final String[] urls = new String[1];

    private static VelriRelURLManager instance;

    public static VelriRelURLManager getInstance() {
        if (instance == null) {
            instance = new VelriRelURLManager();
        }
        return instance;
    }

    public String[] getHttpUrls() {
        return urls;
    }

    public VelriRelURLManager() {
        urls[0] = "sdk-server.example/topserver";
    }

    public String[] getHttpUrls(String[] strs, String urlPrefix,
                                String urlBackfix) {

        String tmp_prefix = urlPrefix == null ? "" : urlPrefix;
        String tmp_backfix = urlBackfix == null ? "" : urlBackfix;
        String[] _arrResult = new String[strs.length];
        for (int i = 0; i < strs.length; ++i) {
            _arrResult[i] = tmp_prefix + strs[i] + tmp_backfix;
        }
        return _arrResult;

    }

    public String[] getOrderIDUrls() {
        return getHttpUrls(getHttpUrls(), "https://",
                "/pay/getOrderID");
    }

    public String[] getTokenUrls() {
        return getHttpUrls(getHttpUrls(), "https://", "/user/getToken");
    }
    
    public void initUrl(String url) {
        if (url == null || url.isEmpty())
            return;
        urls[0] = url;
    }
}
