/*
 * Holds one recruitment posting as six text fields, read through getters that return an empty
 * string instead of null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmRecruitEntity implements Serializable {

    private String post;
    private String salary;
    private String city;
    private String create_at;
    private String experience;
    /**
     * Kept as text like salary, so a caller needing a number must parse it and handle the ""
     * returned for null.
     */
    private String number;

    public String getPost() {
        return post == null ? "" : post;
    }

    public String getSalary() {
        return salary == null ? "" : salary;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getCreate_at() {
        return create_at == null ? "" : create_at;
    }

    public String getExperience() {
        return experience == null ? "" : experience;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }
}
