/*
 * Holds four click counters and several identifying text fields for one record, with the counters
 * bound to snake_case keys and the other fields matched by their own names. Setters return this so
 * a record can be filled in one chain, and text getters give an empty string instead of null.
 * Being Serializable without a declared serialVersionUID, Java derives one from the class shape,
 * so adding or removing a field breaks reading objects stored earlier.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BidClickEntity implements Serializable {

    @SerializedName("click_company")
    private int clickCompany;
    @SerializedName("click_download")
    private int clickDownload;
    @SerializedName("click_follow")
    private int clickFollow;
    @SerializedName("click_share")
    private int clickShare;
    /**
     * From here on there are no annotations, so these keys are the field names themselves,
     * camelCase zbId included, unlike the click_ keys above.
     */
    private String depth;
    /**
     * An int like the counters, so it reads 0 when never set.
     */
    private int identity;
    private String source;
    private String terminal;
    private String uid;
    private String version;
    private String zbId;

    public int getClickCompany() {
        return clickCompany;
    }

    public BidClickEntity setClickCompany(int clickCompany) {
        this.clickCompany = clickCompany;
        return this;
    }

    public int getClickDownload() {
        return clickDownload;
    }

    public BidClickEntity setClickDownload(int clickDownload) {
        this.clickDownload = clickDownload;
        return this;
    }

    public int getClickFollow() {
        return clickFollow;
    }

    public BidClickEntity setClickFollow(int clickFollow) {
        this.clickFollow = clickFollow;
        return this;
    }

    public int getClickShare() {
        return clickShare;
    }

    public BidClickEntity setClickShare(int clickShare) {
        this.clickShare = clickShare;
        return this;
    }

    public String getDepth() {
        return depth == null ? "" : depth;
    }

    public BidClickEntity setDepth(String depth) {
        this.depth = depth;
        return this;
    }

    public int getIdentity() {
        return identity;
    }

    public BidClickEntity setIdentity(int identity) {
        this.identity = identity;
        return this;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public BidClickEntity setSource(String source) {
        this.source = source;
        return this;
    }

    public String getTerminal() {
        return terminal == null ? "" : terminal;
    }

    public BidClickEntity setTerminal(String terminal) {
        this.terminal = terminal;
        return this;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public BidClickEntity setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public BidClickEntity setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Returns an empty string for an unset value, so a check for a missing id must test isEmpty
     * rather than null.
     */
    public String getZbId() {
        return zbId == null ? "" : zbId;
    }

    public BidClickEntity setZbId(String zbId) {
        this.zbId = zbId;
        return this;
    }
}
