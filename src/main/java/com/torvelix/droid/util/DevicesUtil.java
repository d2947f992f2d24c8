/*
 * Reads the OAID held by AppContext and returns an empty string in place of null.
 */
package com.torvelix.droid.util;

import com.torvelix.droid.AppContext;

public class DevicesUtil {

    /**
     * 设备 OAID, 未获取到时为空串
     */
    public static String getOaid() {
        String oaid = AppContext.getOaid();
        return oaid == null ? "" : oaid;
    }
}
