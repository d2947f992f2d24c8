/*
 * Holds the details of one place, such as contact, address, area, organisation and picture fields,
 * all as Strings set and read through plain accessors. None of the getters substitute a default,
 * so any field that was never set stays null. It implements Serializable, and since every field is
 * a String an instance can be serialized whole.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class PlaceEntity implements Serializable {

    private String contactPerson;
    private String placeAddr;
    private String placeArea;
    private String placePic;
    private String orgId;
    /**
     * uuid is kept as a plain String; nothing here checks its format.
     */
    private String uuid;
    private String contactMobile;
    /**
     * Two separate fields rather than a list, so exactly two of these pictures can be held; a
     * third would need a new field and accessors.
     */
    private String videoDevicePic1;
    private String videoDevicePic2;

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getPlaceAddr() {
        return placeAddr;
    }

    public void setPlaceAddr(String placeAddr) {
        this.placeAddr = placeAddr;
    }

    public String getPlaceArea() {
        return placeArea;
    }

    public void setPlaceArea(String placeArea) {
        this.placeArea = placeArea;
    }

    public String getPlacePic() {
        return placePic;
    }

    public void setPlacePic(String placePic) {
        this.placePic = placePic;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getVideoDevicePic1() {
        return videoDevicePic1;
    }

    public void setVideoDevicePic1(String videoDevicePic1) {
        this.videoDevicePic1 = videoDevicePic1;
    }

    public String getVideoDevicePic2() {
        return videoDevicePic2;
    }

    public void setVideoDevicePic2(String videoDevicePic2) {
        this.videoDevicePic2 = videoDevicePic2;
    }



}
