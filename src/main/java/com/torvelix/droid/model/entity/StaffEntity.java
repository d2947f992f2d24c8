/*
 * Holds a short staff record from JSON with an id, province, name, registration number, level, a
 * b_id key and a grade text. Setters return the object for chaining and string getters turn null
 * into an empty string.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class StaffEntity {


    /**
     * id : 23833
     * province : 广东省
     * level : 4
     * b_id : 102251
     * grade : 小型项目5000万元
     */

    private int id;
    private String province;
    private String username;
    @SerializedName("reg_no")
    private String regNo;
    /**
     * level is an int, so it reads as 0 when the key is absent.
     */
    private int level;
    /**
     * The key b_id is read into bId as a String even though the sample in the comment above is
     * numeric, so callers compare it as text.
     */
    @SerializedName("b_id")
    private String bId;
    private String grade;

    public int getId() {
        return id;
    }

    public StaffEntity setId(int id) {
        this.id = id;
        return this;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public StaffEntity setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public StaffEntity setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getRegNo() {
        return regNo == null ? "" : regNo;
    }

    public StaffEntity setRegNo(String regNo) {
        this.regNo = regNo;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public StaffEntity setLevel(int level) {
        this.level = level;
        return this;
    }

    public String getbId() {
        return bId == null ? "" : bId;
    }

    public StaffEntity setbId(String bId) {
        this.bId = bId;
        return this;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public StaffEntity setGrade(String grade) {
        this.grade = grade;
        return this;
    }
}
