/*
 * Describes one company entry decoded by Gson, extending BaseADEntity and marked Serializable so
 * an instance can be passed whole through Java serialization. Keys are bound per field with
 * @SerializedName, except for three int counts that carry no annotation and are matched by Gson's
 * naming policy from the field name. Every String getter turns null into an empty string and
 * getListWord turns null into an empty list, so display code can use the values without null
 * checks, while the setters still store null as given.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirmEntity extends BaseADEntity implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("word")
    private String word;
    @SerializedName("company")
    private String company;
    @SerializedName("phone")
    private String phone;
    @SerializedName("regist_money")
    private String registMoney;
    @SerializedName("industry")
    private String industry;
    @SerializedName("com_state")
    private String comState;
    @SerializedName("com_legal")
    private String comLegal;
    @SerializedName("com_type")
    private String comType;
    @SerializedName("regist_authority")
    private String registAuthority;
    @SerializedName("regist_date")
    private String registDate;
    @SerializedName("zhaobiao_num")
    private int zhaobiaoNum;
    /**
     * Not annotated, so the JSON key comes from Gson's field naming policy applied to the name
     * architect; an absent key leaves 0.
     */
    private int architect; //注册建造师数
    /**
     * Read and written by two accessor pairs, getCertificate/setCertificate and
     * getCertification/setCertification; both touch this one field, so a write through either is
     * seen by both getters.
     */
    private int certificate;
    @SerializedName("is_risk")
    private int isRisk;

    /**
     * Stored independently of isRisk; no code here keeps the two consistent, so each holds
     * whatever its own key delivered.
     */
    @SerializedName("risk_num")
    private int riskNum;

    private int summary;
    @SerializedName("list_word")
    private List<String> listWord;

    public List<String> getListWord() {
        // When the field is null a fresh ArrayList is returned on each call and not stored, so
        // items added to that list are lost; call setListWord to keep a list.
        return listWord == null ? new ArrayList<>()  : listWord;
    }

    public void setListWord(List<String> listWord) {
        this.listWord = listWord;
    }

    public String getPhone() {
        // The null check makes an absent phone read as "", so callers test isEmpty() rather than
        // null; the same rule holds for each String getter in this class.
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getRegistMoney() {
        return registMoney == null ? "" : registMoney;
    }

    public void setRegistMoney(String registMoney) {
        this.registMoney = registMoney;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getComState() {
        return comState == null ? "" : comState;
    }

    public void setComState(String comState) {
        this.comState = comState;
    }

    public String getComLegal() {
        return comLegal == null ? "" : comLegal;
    }

    public void setComLegal(String comLegal) {
        this.comLegal = comLegal;
    }

    public String getComType() {
        return comType == null ? "" : comType;
    }

    public void setComType(String comType) {
        this.comType = comType;
    }

    public String getRegistAuthority() {
        return registAuthority == null ? "" : registAuthority;
    }

    public void setRegistAuthority(String registAuthority) {
        this.registAuthority = registAuthority;
    }

    public String getRegistDate() {
        return registDate == null ? "" : registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public String getWord() {
        return word == null ? "" : word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getZhaobiaoNum() {
        return zhaobiaoNum;
    }

    public void setZhaobiaoNum(int zhaobiaoNum) {
        this.zhaobiaoNum = zhaobiaoNum;
    }

    public int getCertification() {
        return certificate;
    }

    /**
     * Writes the same field as setCertificate; only the parameter name differs and no separate
     * value is kept.
     */
    public void setCertification(int certification) {
        this.certificate = certification;
    }

    public int getArchitect() {
        return architect;
    }

    public void setArchitect(int architect) {
        this.architect = architect;
    }

    public int getCertificate() {
        return certificate;
    }

    public void setCertificate(int certificate) {
        this.certificate = certificate;
    }

    public int getIsRisk() {
        return isRisk;
    }

    public void setIsRisk(int isRisk) {
        this.isRisk = isRisk;
    }

    public int getSummary() {
        return summary;
    }

    public void setSummary(int summary) {
        this.summary = summary;
    }

    public int getRiskNum() {
        return riskNum;
    }

    public void setRiskNum(int riskNum) {
        this.riskNum = riskNum;
    }
}
