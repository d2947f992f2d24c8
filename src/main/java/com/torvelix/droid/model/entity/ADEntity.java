/*
 * Describes one advert record as a plain data holder. Each setter stores its value and returns
 * this, so an entity can be filled in one chained expression. Each String getter returns an empty
 * string in place of null. id is an int and reads 0 until it is set.
 */
package com.torvelix.droid.model.entity;

public class ADEntity {

    /**
     * The only non-String field; an unset id is indistinguishable from a real id of 0.
     */
    private int id;

    private String advertLocation;

    private String content;

    private String type;

    private String url;

    private String status;

    private String count;

    private String addUser;

    private String createTime;

    private String updateTime;

    private String browser;

    public int getId() {
        return id;
    }

    /**
     * Returning this allows, for example, new ADEntity().setId(3).setUrl(u).setType(t) as a single
     * expression.
     */
    public ADEntity setId(int id) {
        this.id = id;
        return this;
    }

    public String getAdvertLocation() {
        return advertLocation == null ? "" : advertLocation;
    }

    public ADEntity setAdvertLocation(String advertLocation) {
        this.advertLocation = advertLocation;
        return this;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public ADEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public ADEntity setType(String type) {
        this.type = type;
        return this;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public ADEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public ADEntity setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * The count is kept as text. An unset count reads as an empty string, and Integer.parseInt on
     * that throws NumberFormatException, so callers that need a number must handle the empty case.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public ADEntity setCount(String count) {
        this.count = count;
        return this;
    }

    public String getAddUser() {
        return addUser == null ? "" : addUser;
    }

    public ADEntity setAddUser(String addUser) {
        this.addUser = addUser;
        return this;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public ADEntity setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public ADEntity setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getBrowser() {
        return browser == null ? "" : browser;
    }

    public ADEntity setBrowser(String browser) {
        this.browser = browser;
        return this;
    }
}
