/*
 * Immutable message carrying a file's address, its display name and an integer kind, all fixed at
 * construction and only read afterwards.
 */
package com.torvelix.droid.event;

/**
 * A paid file is ready to download.
 */
public class FileEvent {

    private String url;
    private String name;
    private int type;

    public FileEvent(String url, String name, int type) {
        this.url = url;
        this.name = name;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
