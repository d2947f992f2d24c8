// Stand-in for Umeng share and login (not served): no platform is available here, so share and sign-in report onError.
package com.umeng.socialize;

public class PlatformConfig {

    /**
     * The keys are discarded here.
     */
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
