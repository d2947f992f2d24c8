// Stand-in for com.sdk.ip.IpUtil (unknown vendor SDK, not served): its init reports to no service here.
package com.sdk.ip;

import android.content.Context;

public class IpUtil {

    private static final IpUtil INSTANCE = new IpUtil();

    public static IpUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel) {
    }
}
