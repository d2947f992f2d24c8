/*
 * Holds one person's registration record (name, grade, major, registration number, province, honor
 * and company) as Serializable strings. Through @SerializedName, Gson maps the JSON keys md5,
 * registered_major, honor_name and honor_time onto bId, registeredmajor, honorName and honorTime.
 * The other fields have no annotation and follow Gson's field naming. Setters return this for
 * chaining, and getters return an empty string in place of null.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArchitectEntity implements Serializable {

    /**
     * Renaming the field leaves the JSON key as md5. Changing the annotation value stops md5 from
     * filling it, so getbId would return an empty string.
     */
    @SerializedName("md5")
    private String bId; // md5
    /**
     * A separate value from bId: id has no annotation, while bId is filled from md5.
     */
    private String id;
    private String name; // 姓名
    private String grade; // 级别
    @SerializedName("registered_major")
    private String registeredmajor; // 注册专业
    private String code; // 注册号
    private String province; // 省份
    @SerializedName("honor_name")
    private String honorName; // 荣誉名称
    @SerializedName("honor_time")
    private String honorTime; // 荣誉时间
    private String company; // 公司

    public String getbId() {
        return bId == null ? "" : bId;
    }

    public ArchitectEntity setbId(String bId) {
        this.bId = bId;
        return this;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public ArchitectEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public ArchitectEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public ArchitectEntity setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public ArchitectEntity setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    /**
     * Returns the value Gson fills from registered_major, or an empty string when that key was
     * absent or null.
     */
    public String getRegisteredmajor() {
        return registeredmajor == null ? "" : registeredmajor;
    }

    public ArchitectEntity setRegisteredmajor(String registeredmajor) {
        this.registeredmajor = registeredmajor;
        return this;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public ArchitectEntity setCode(String code) {
        this.code = code;
        return this;
    }

    public String getHonorName() {
        return honorName == null ? "" : honorName;
    }

    public ArchitectEntity setHonorName(String honorName) {
        this.honorName = honorName;
        return this;
    }

    /**
     * The honor time is kept as the raw string from the honor_time key and is not parsed here.
     */
    public String getHonorTime() {
        return honorTime == null ? "" : honorTime;
    }

    public ArchitectEntity setHonorTime(String honorTime) {
        this.honorTime = honorTime;
        return this;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public ArchitectEntity setCompany(String company) {
        this.company = company;
        return this;
    }
}
