package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class VipDetailEntity implements Serializable {

    private List<MapBean> map;
    private List<TrackingBean> tracking;
    private int is_attend;
    private String url;

    public List<MapBean> getMap() {
        return map;
    }

    public List<TrackingBean> getTracking() {
        return tracking;
    }

    public int getIs_attend() {
        return is_attend;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public static class MapBean implements Serializable {

    }

    public static class TrackingBean implements Serializable {

    }
}
