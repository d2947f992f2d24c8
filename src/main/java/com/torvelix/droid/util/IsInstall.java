/*
 * Tells whether certain client apps are installed by scanning the full installed-package list for
 * an exact package-name match. One of the checks accepts either of two package names. Every call
 * lists all packages again, and a null list counts as not installed.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * 第三方客户端是否安装
 */
public class IsInstall {

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAliAvailable(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.qqlite");
    }

    private static boolean isInstalled(Context context, String packageName) {
        // Flag 0 asks only for basic PackageInfo, which is enough to read packageName.
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
