/*
 * Holds one investment row decoded by Gson and made Serializable so it can travel through Java
 * serialization. Every getter maps both null and the placeholder "-" to "". For JSON
 * "invest_ratio": "-", for example, getInvestRatio returns "". Setters and toString work on the
 * raw stored values.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmInvestmentEntity implements Serializable {

    @SerializedName("com_status")
    private String comStatus;
    /**
     * toCompany is filled from the JSON key company_name, not from a key named after the field.
     */
    @SerializedName("company_name")
    private String toCompany;
    @SerializedName("com_legal")
    private String comLegal;
    @SerializedName("invest_ratio")
    private String investRatio;
    @SerializedName("regist_capital")
    private String registCapital;
    @SerializedName("regist_date")
    private String registDate;

    public String getComStatus() {
        // The null test comes first, so equals is never called on null; with || short-circuiting,
        // a null comStatus returns "" before the "-" comparison runs.
        return comStatus == null || comStatus.equals("-")  ? "" : comStatus;
    }

    /**
     * Setters store the raw value, "-" included; the masking to "" happens only on read.
     */
    public void setComStatus(String comStatus) {
        this.comStatus = comStatus;
    }

    public String getToCompany() {
        return toCompany == null || toCompany.equals("-") ? "" : toCompany;
    }

    public void setToCompany(String toCompany) {
        this.toCompany = toCompany;
    }

    public String getComLegal() {
        return comLegal == null || comLegal.equals("-") ? "" : comLegal;
    }

    public void setComLegal(String comLegal) {
        this.comLegal = comLegal;
    }

    public String getInvestRatio() {
        return investRatio == null || investRatio.equals("-") ? "" : investRatio;
    }

    public void setInvestRatio(String investRatio) {
        this.investRatio = investRatio;
    }

    public String getRegistCapital() {
        return registCapital == null || registCapital.equals("-") ? "" : registCapital;
    }

    public void setRegistCapital(String registCapital) {
        this.registCapital = registCapital;
    }

    public String getRegistDate() {
        return registDate == null || registDate.equals("-") ? "" : registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    /**
     * Prints the raw fields, so unlike the getters it shows null and "-" as stored, e.g.
     * investRatio='-' or investRatio='null'.
     */
    @Override
    public String toString() {
        return "FirmInvestmentEntity{" +
                "comStatus='" + comStatus + '\'' +
                ", toCompany='" + toCompany + '\'' +
                ", comLegal='" + comLegal + '\'' +
                ", investRatio='" + investRatio + '\'' +
                ", registCapital='" + registCapital + '\'' +
                ", registDate='" + registDate + '\'' +
                '}';
    }
}
