/*
 * Serializable description of a web page to open. The constructors set a title and url plus,
 * optionally, a type and orderId. img, open and zbId are set only through their setters
 * afterwards. The getters return the fields as stored, so any field left unset reads as null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class WebEntity implements Serializable {

    private String url;
    private String type;
    private String img;
    private OpenWindowEntity open;
    private String title;
    private String orderId;
    private String zbId;

    public WebEntity() {
    }

    public WebEntity(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Here type is the third argument; in the four-argument overload it moves to last place.
     */
    public WebEntity(String title, String url, String type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    /**
     * The argument order is title, url, orderId, type. Passing type third, as in the
     * three-argument overload, would store it as orderId.
     */
    public WebEntity(String title, String url, String orderId, String type) {
        this.title = title;
        this.url = url;
        this.orderId = orderId;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public OpenWindowEntity getOpen() {
        return open;
    }

    public void setOpen(OpenWindowEntity open) {
        this.open = open;
    }

    public String getTitle() {
        return title;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getZbId() {
        return zbId;
    }

    public void setZbId(String zbId) {
        this.zbId = zbId;
    }
}
