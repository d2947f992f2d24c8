/*
 * Read-only serializable feedback entry holding content, type, time, id, a single image string and
 * an image list.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedBackEntity implements Serializable {

    /**
     * Declared as ArrayList and returned as stored, so it may be null; img is a separate single
     * value.
     */
    private ArrayList<String> imgList;
    private String content;
    private String type;
    private String time;
    private String id;
    private String img;

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img == null ? "" : img;
    }
}
