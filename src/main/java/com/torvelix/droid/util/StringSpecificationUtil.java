/*
 * Replaces blank or zero-like strings with a fixed no-data label and passes every other string
 * through unchanged.
 */
package com.torvelix.droid.util;

public class StringSpecificationUtil {

    /**
     * 判断是否是合法数据
     *
     * @param data
     * @return
     */
    public static String isIllegalData(String data) {
        if (isLegalData(data)) return data;
        return "暂无数据";
    }

    private static boolean isLegalData(String data) {
        if (data == null) return false;
        // Only exact matches count as illegal, so "  " or "0.000" are treated as legal.
        String[] illegalData = {"", " ", "-", "--", "0", "0.0", "0.00"};
        for (String temp : illegalData) {
            if (data.equals(temp)) return false;
        }
        return true;
    }
}
