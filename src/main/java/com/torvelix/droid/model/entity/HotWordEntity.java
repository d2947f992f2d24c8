/*
 * Holds a word with two text companions, app_go and url; getWord returns its field raw and can
 * give null, unlike the other two getters.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class HotWordEntity implements Serializable {

    private String app_go;
    private String word;
    private String url;

    public String getApp_go() {
        return app_go == null ? "" : app_go;
    }

    public String getWord() {
        return word;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
