/*
 * Groups runtime permission names into arrays and returns the package name and third-party ids and
 * keys as fixed strings through static methods.
 */
package com.torvelix.droid.common;

import android.Manifest;

/**
 * App keys of the third-party services, kept behind methods. The values are placeholders.
 */
public class ConfigContant {

    public static final String[] PERMISSIONPHONE = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Read and write external storage together; getPERMISSIONFILE returns this same array.
     */
    public static final String[] PERMISSIONFILE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static String[] getPERMISSIONPHONE() {
        return PERMISSIONPHONE;
    }

    public static String[] getPERMISSIONFILE() {
        return PERMISSIONFILE;
    }

    /**
     * The manifest package.
     */
    public static String S_APP_ID() {
        return "com.mengdie.zhaobiao";
    }

    /**
     * Each of these returns a constant string; nothing here reads configuration at run time.
     */
    public static String WX_APP_ID() {
        return "YOUR_WECHAT_APP_ID";
    }

    public static String WX_APP_SECRET() {
        return "YOUR_WECHAT_APP_SECRET";
    }

    public static String QQ_APP_ID() {
        return "YOUR_QQ_APP_ID";
    }

    public static String QQ_APP_KEY() {
        return "YOUR_QQ_APP_KEY";
    }
}
