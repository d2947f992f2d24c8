/*
 * Holds the name, description, link and image address of one promoted item. Each setter returns
 * this for chaining, and each getter returns an empty string in place of null, so an unset image
 * reads as an empty string rather than null.
 */
package com.torvelix.droid.model.entity;

public class AdwareEntity {

    private String name; // 名称
    private String desc; // 描述
    private String url; // 地址
    private String img; // 图片地址

    public String getName() {
        return name == null ? "" : name;
    }

    public AdwareEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public AdwareEntity setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public AdwareEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public AdwareEntity setImg(String img) {
        this.img = img;
        return this;
    }

}
