/*
 * Bundles three strings, a tag, the tender id mZBId and an origin marker, all set once in the
 * constructor and exposed only through getters.
 */
package com.torvelix.droid.event;

/**
 * A single purchase was made for the tender mZBId; origin tells where it started.
 */
public class PermissionEvent {

    private String type;
    private String mZBId;
    private String origin;

    public PermissionEvent(String type, String mZBId, String origin) {
        this.type = type;
        this.mZBId = mZBId;
        this.origin = origin;
    }

    public String getType() {
        return type;
    }

    public String getmZBId() {
        return mZBId;
    }

    public String getOrigin() {
        return origin;
    }
}
