/*
 * Share payload of url, description, title and image; the first three have setters, while image is
 * read-only.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class ShareEntity implements Serializable {

    private String url;
    private String description;
    private String title;
    private String image;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The only getter that returns null when unset; the others return an empty string.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image == null ? "" : image;
    }
}
