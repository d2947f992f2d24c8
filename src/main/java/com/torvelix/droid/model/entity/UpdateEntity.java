/*
 * Carries an app update notice from JSON: the update type, a force flag, a description, a download
 * path and a web link, with @SerializedName mapping the snake_case keys to the fields.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class UpdateEntity {

    /**
     * exec_type : 升级类型
     * force_update : true
     * desc : 升级描述
     * download_path : https://www.baidu.com
     * web_domain : string
     */

    @SerializedName("exec_type")
    private String execType;
    @SerializedName("force_update")
    private boolean forceUpdate;//强制更新  true：强制
    private String desc;//更新描述
    @SerializedName("download_path")
    private String downloadPath;
    @SerializedName("web_domain")
    private String webDomain;//网页链接

    /**
     * These getters return stored values unchanged, so a string key absent from the JSON comes
     * back null, and forceUpdate reads false when absent.
     */
    public String getWebDomain() {
        return webDomain;
    }

    public void setWebDomain(String web_domain) {
        this.webDomain = web_domain;
    }

    public String getExecType() {
        return execType;
    }

    public void setExecType(String exec_type) {
        this.execType = exec_type;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean force_update) {
        this.forceUpdate = force_update;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String download_path) {
        this.downloadPath = download_path;
    }
}
