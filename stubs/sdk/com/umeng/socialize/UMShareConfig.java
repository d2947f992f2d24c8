// Stand-in for Umeng share and login (not served): no platform is available here, so share and sign-in report onError.
package com.umeng.socialize;

public class UMShareConfig {

    /**
     * The setting is ignored here.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
