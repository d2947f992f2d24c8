/*
 * Holds one record mapped from JSON through Gson annotations, adding an int id, two text fields
 * and two counts to what BaseADEntity carries. The keys peoples_count and achievements_count are
 * tied to the camel-case fields by @SerializedName, while the other fields match keys by their own
 * names. Both string getters return an empty string in place of null, so callers need no null
 * check.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class GovbidEntity extends BaseADEntity {

    private int id;
    private String regValidDateStr;
    private String agentNm;
    @SerializedName("peoples_count")
    private int peoplesCount;
    @SerializedName("achievements_count")
    private int achievementsCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRegValidDateStr() {
        if (regValidDateStr == null) {
            return "";
        }
        return regValidDateStr;
    }

    public void setRegValidDateStr(String regValidDateStr) {
        this.regValidDateStr = regValidDateStr;
    }

    public String getAgentNm() {
        if (agentNm == null) {
            return "";
        }
        return agentNm;
    }

    public void setAgentNm(String agentNm) {
        this.agentNm = agentNm;
    }

    public int getPeoplesCount() {
        return peoplesCount;
    }

    public void setPeoplesCount(int peoplesCount) {
        this.peoplesCount = peoplesCount;
    }

    public int getAchievementsCount() {
        return achievementsCount;
    }

    public void setAchievementsCount(int achievementsCount) {
        this.achievementsCount = achievementsCount;
    }
}
