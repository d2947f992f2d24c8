/*
 * Serializable bean holding status, appcode, button, content, route, url, link, img, title and
 * delayTime. Every String getter returns "" instead of null, and every setter returns this so
 * calls chain.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpenButton implements Serializable {

    /**
     * Besides delayTime, status is the only primitive field, so both read 0 when absent rather
     * than an empty string.
     */
    private int status;
    private String appcode;
    private String button;
    private String content;
    private String route;
    private String url;

    /**
     * Gson maps delay_time into this int; a missing key leaves it at 0, and no unit or range is
     * checked here.
     */
    @SerializedName("delay_time")
    private int delayTime;

    private String link;
    private String img;

    /**
     * The title field is declared below these accessors; that placement makes no difference to
     * Java or to Gson, which still matches the key title.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public OpenButton setTitle(String title) {
        this.title = title;
        return this;
    }

    private String title;


    public String getAppcode() {
        return appcode == null ? "" : appcode;
    }

    public OpenButton setAppcode(String appcode) {
        this.appcode = appcode;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public OpenButton setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getButton() {
        return button == null ? "" : button;
    }

    public OpenButton setButton(String button) {
        this.button = button;
        return this;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public OpenButton setContent(String content) {
        this.content = content;
        return this;
    }

    public String getRoute() {
        return route == null ? "" : route;
    }

    public OpenButton setRoute(String route) {
        this.route = route;
        return this;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public OpenButton setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public OpenButton setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public OpenButton setLink(String link) {
        this.link = link;
        return this;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public OpenButton setImg(String img) {
        this.img = img;
        return this;
    }
}
