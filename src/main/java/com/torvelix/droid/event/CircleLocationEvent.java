/*
 * Event object carrying the map-search PoiInfo of the chosen place, stored as passed and never
 * replaced.
 */
package com.torvelix.droid.event;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * A place was chosen for a circle post.
 */
public class CircleLocationEvent {

    private PoiInfo poiInfo;

    public CircleLocationEvent(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }
}
