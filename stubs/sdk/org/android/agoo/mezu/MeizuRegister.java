// Stand-in for the Umeng push vendor channels (not served): no vendor channel is registered here.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
