/*
 * Serializable detail payload made of a list of name and value pairs (MapBean), a list of tracking
 * steps (TrackingBean), an is_attend int and a url. The two lists are returned as stored and may
 * be null. url and the TrackingBean strings come back as "" when null.
 */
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

    /**
     * An absent is_attend reads as the int default 0.
     */
    public int getIs_attend() {
        return is_attend;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public static class MapBean implements Serializable {

        private String name;
        private String value;

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Unlike getName, getValue returns null when the value is absent.
         */
        public String getValue() {
            return value;
        }
    }

    public static class TrackingBean implements Serializable {

        private String version;
        private String step;
        private String remark;
        private String date;

        public String getVersion() {
            return version == null ? "" : version;
        }

        public String getStep() {
            return step == null ? "" : step;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getDate() {
            return date == null ? "" : date;
        }
    }
}
