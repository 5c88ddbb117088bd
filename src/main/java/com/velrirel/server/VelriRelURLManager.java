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

    /**
     * Each construction writes the default host into the shared slot, so creating a new instance
     * after initUrl undoes that call.
     */
    public VelriRelURLManager() {
        urls[0] = "sdk-server.example/topserver";
    }

    public String[] getHttpUrls(String[] addresses, String urlPrefix,
                                String urlSuffix) {

        // A null prefix or suffix counts as empty; the result has one entry per address, in the
        // same order.
        String prefix = urlPrefix == null ? "" : urlPrefix;
        String suffix = urlSuffix == null ? "" : urlSuffix;
        String[] result = new String[addresses.length];
        for (int i = 0; i < addresses.length; ++i) {
            result[i] = prefix + addresses[i] + suffix;
        }
        return result;

    }

    public String[] getOrderIDUrls() {
        return getHttpUrls(getHttpUrls(), "https://",
                "/pay/getOrderID");
    }

    public String[] getTokenUrls() {
        return getHttpUrls(getHttpUrls(), "https://", "/user/getToken");
    }
    
    /**
     * Null or empty input keeps the current host. A host passed here should carry no scheme or
     * path, since the URL getters add both.
     */
    public void initUrl(String url) {
        if (url == null || url.isEmpty())
            return;
        urls[0] = url;
    }
}
