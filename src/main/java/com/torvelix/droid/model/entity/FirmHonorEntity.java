/*
 * Carries one honor row decoded by Gson: honor_name and honor_time are mapped by annotation, and
 * company is read by its own name. Getters return fields as stored, so an absent key comes back as
 * null.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class FirmHonorEntity {
    private String company;
    @SerializedName("honor_name")
    private String honorName;
    @SerializedName("honor_time")
    private String honorTime;

    public String getHonorName() {
        return honorName;
    }

    public void setHonorName(String honorName) {
        this.honorName = honorName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getHonorTime() {
        return honorTime;
    }

    public void setHonorTime(String honorTime) {
        this.honorTime = honorTime;
    }
}
