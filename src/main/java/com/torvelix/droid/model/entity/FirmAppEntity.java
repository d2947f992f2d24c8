/*
 * Read-only serializable app listing with a download url, version, name, info and logo, all
 * strings that come back empty instead of null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmAppEntity implements Serializable {

    private String apkurl;
    /**
     * The version is kept as a string, so comparing versions needs parsing; an empty string means
     * it was absent.
     */
    private String appversion;
    private String appname;
    private String appinfo;
    private String logo;

    public String getApkurl() {
        return apkurl == null ? "" : apkurl;
    }

    public String getAppversion() {
        return appversion == null ? "" : appversion;
    }

    public String getAppname() {
        return appname == null ? "" : appname;
    }

    public String getAppinfo() {
        return appinfo == null ? "" : appinfo;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }
}
