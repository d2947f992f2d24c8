/*
 * Checks that the whole input is a 1, then a digit from 3 to 9, then nine more digits; for
 * example, "13800138000" matches. Null gives false.
 */
package com.torvelix.droid.util;

import java.util.regex.Pattern;

public class MyRegexUtils {
    /**
     * 中国大陆手机号: 1 开头 11 位
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
