/*
 * Event object carrying a type and the request fields; the map is stored as passed, so later
 * changes by the sender show through getMap.
 */
package com.torvelix.droid.event;

import java.util.Map;

/**
 * An account was bound; map holds the request fields.
 */
public class BindEvent {

    private String type;
    private Map<String, String> map;

    public BindEvent(String type, Map<String, String> map) {
        this.type = type;
        this.map = map;
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
