// Stand-in for the Umeng push vendor channels (not served): no vendor channel is registered here.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
