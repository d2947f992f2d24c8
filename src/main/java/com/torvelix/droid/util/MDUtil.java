/*
 * Two decryption entry points with the same signature; a null input comes back as null.
 */
package com.torvelix.droid.util;

/**
 * 加密文本的解密入口. The cipher is not part of this build: both methods hand the text on
 * unchanged.
 */
public class MDUtil {

    public static String mdDecrypt(String text) {
        return text;
    }

    public static String mdDecrypt2(String text) {
        return text;
    }
}
