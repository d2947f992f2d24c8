// Stand-in for the Umeng push vendor channels (not served): no vendor channel is registered here.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
