package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FirmResultsEntity extends BaseADEntity {
    private String id;
    @SerializedName("winning_title")
    private String winningTitle;
    @SerializedName("winning_area")
    private String winningArea;
    @SerializedName("winning_amount")
    private double winningAmount;
    @SerializedName("winning_time")
    private String winningTime;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("company_md5")
    private String companyMd5;
    /**
     * Filled from the JSON key "mobile", not "phone"; the annotation text must match the response
     * exactly or the field stays null.
     */
    @SerializedName("mobile")
    private String phone;
    /**
     * word and md5 carry no annotation, so Gson reads them from keys spelled exactly like the
     * field names.
     */
    private String word;

    private String md5;

    @SerializedName("list_word")
    private List<String> listWord;

    /**
     * When listWord is null a new empty list is returned on each call without being stored, so
     * items added to that result never reach the entity; use setListWord to attach a list.
     */
    public List<String> getListWord() {
        return listWord == null ? new ArrayList<>() : listWord;
    }

    public void setListWord(List<String> listWord) {
        this.listWord = listWord;
    }

    public String getCompanyMd5() {
        return companyMd5;
    }

    public void setCompanyMd5(String companyMd5) {
        this.companyMd5 = companyMd5;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWord() {
        return word == null ? "" : word;
    }

    public FirmResultsEntity setWord(String word) {
        this.word = word;
        return this;
    }

    public String getId() {
        return id == null ? "" :id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWinningTitle() {
        return winningTitle == null ? "" :winningTitle;
    }

    public void setWinningTitle(String winningTitle) {
        this.winningTitle = winningTitle;
    }

    public String getWinningArea() {
        return winningArea == null ? "" :winningArea;
    }

    public void setWinningArea(String winningArea) {
        this.winningArea = winningArea;
    }

    public double getWinningAmount() {
        return winningAmount;
    }

    public void setWinningAmount(double winningAmount) {
        this.winningAmount = winningAmount;
    }

    public String getWinningTime() {
        return winningTime == null ? "" :winningTime;
    }

    public void setWinningTime(String winningTime) {
        this.winningTime = winningTime;
    }

    public String getCompanyName() {
        return companyName == null ? "" :companyName;
    }

    public FirmResultsEntity setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
