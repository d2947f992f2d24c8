// Stand-in for Umeng share and login (not served): no platform is available here, so share and sign-in report onError.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only four platforms.
     */
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
