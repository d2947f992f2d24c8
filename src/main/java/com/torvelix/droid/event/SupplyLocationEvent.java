/*
 * Carries a map pick as a readable address plus a Baidu Maps LatLng, both stored as given and only
 * read afterwards.
 */
package com.torvelix.droid.event;

import com.baidu.mapapi.model.LatLng;

/**
 * A place was chosen on the map.
 */
public class SupplyLocationEvent {

    private String address;
    private LatLng latLng;

    public SupplyLocationEvent(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
