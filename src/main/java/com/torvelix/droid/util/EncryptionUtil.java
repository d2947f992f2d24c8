/*
 * Builds the parameter string that a request signature is computed over: keys in natural String
 * order, joined as key=value pairs with &.
 */
package com.torvelix.droid.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 请求参数签名串
 */
public class EncryptionUtil {

    /**
     * 把参数按键名排序, 以 key=value 用 & 连接, e.g. {b=2, a=1} gives "a=1&b=2".
     */
    public static String createLinkString(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        // Keys are sorted by String.compareTo, so uppercase keys come before lowercase ones; for
        // example, "B" sorts before "a".
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if (i > 0) {
                builder.append('&');
            }
            // Values are appended as they are, without URL encoding, and a null value prints as
            // "null". An empty map gives an empty string.
            builder.append(key).append('=').append(params.get(key));
        }
        return builder.toString();
    }
}
