/*
 * Holds five text fields of one record, which Gson maps from JSON. Every getter returns an empty
 * String for a null field, and the setters return nothing, so calls cannot be chained.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditEntity implements Serializable {

    private String bianhao;
    private String zhuti;
    private String neirong;
    private String bumen;
    /**
     * end_date is the JSON key; the value stays a raw String and is not parsed as a date here.
     */
    @SerializedName("end_date")
    private String endDate;

    public String getBianhao() {
        return bianhao == null ? "" : bianhao;
    }

    public void setBianhao(String bianhao) {
        this.bianhao = bianhao;
    }

    public String getZhuti() {
        return zhuti == null ? "" : zhuti;
    }

    public void setZhuti(String zhuti) {
        this.zhuti = zhuti;
    }

    public String getNeirong() {
        return neirong == null ? "" : neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }

    public String getBumen() {
        return bumen == null ? "" : bumen;
    }

    public void setBumen(String bumen) {
        this.bumen = bumen;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
