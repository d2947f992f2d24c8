// Stand-in for blankj utilcode's EmptyUtils (not in the served utilcode 1.30.7); the rest of utilcode is served.
package com.blankj.utilcode.util;

public final class EmptyUtils {

    private EmptyUtils() {
    }

    public static boolean isNotEmpty(Object obj) {
        return !ObjectUtils.isEmpty(obj);
    }
}
