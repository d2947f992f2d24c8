/*
 * Holds one bid detail record, which Gson maps from snake_case JSON keys onto camelCase fields
 * covering the winning title, company, architect, amount, content, time and area, plus a contact,
 * a link and a PDF link and file name. Each String getter returns an empty String in place of
 * null. Each setter returns this, so values can be set in one chain, for example new
 * DatabaseBidDetailEntity().setId(a).setBid(b). Three fields are primitive ints, and each reads 0
 * when its key is absent.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DatabaseBidDetailEntity implements Serializable {

    /**
     * id and bid are two distinct String fields read from keys of the same names, and neither
     * getter derives one from the other.
     */
    private String id;
    private String bid;
    @SerializedName("winning_title")
    private String winningTitle;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("architect_name")
    private String architectName;
    @SerializedName("register_code")
    private String registerCode;
    /**
     * The amount stays a String as sent, so any arithmetic needs the caller to parse it; an absent
     * value reads as an empty String, which Integer.parseInt rejects with NumberFormatException.
     */
    @SerializedName("winning_amount")
    private String winningAmount;
    @SerializedName("winning_content")
    private String winningContent;
    /**
     * winning_time is kept as a raw String; no date parsing happens here.
     */
    @SerializedName("winning_time")
    private String winningTime;
    @SerializedName("company_md5")
    private String companyMd5;
    @SerializedName("bid_num")
    private int bidNum;
    /**
     * The key is_attention fills isAttend, so the getter and setter names differ from the JSON
     * key; the field can be renamed safely as long as the annotation stays.
     */
    @SerializedName("is_attention")
    private int isAttend;
    /**
     * url and contact carry no annotation, so Gson reads them from keys named url and contact.
     */
    private String url;
    private String contact;
    /**
     * isBuy and isAttend are ints kept as sent, and each reads 0 when its key is absent.
     */
    @SerializedName("is_buy")
    private int isBuy;
    /**
     * pdf_url and pdf_file_name fill two independent Strings; getPdfUrl returns an empty String
     * when no link came, which callers can test with isEmpty().
     */
    @SerializedName("pdf_url")
    private String pdfUrl;
    @SerializedName("pdf_file_name")
    private String pdfFileName;
    @SerializedName("winning_area")
    private String winningArea;

    public String getId() {
        return id == null ? "" : id;
    }

    public DatabaseBidDetailEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public DatabaseBidDetailEntity setBid(String bid) {
        this.bid = bid;
        return this;
    }

    public String getWinningTitle() {
        return winningTitle == null ? "" : winningTitle;
    }

    public DatabaseBidDetailEntity setWinningTitle(String winningTitle) {
        this.winningTitle = winningTitle;
        return this;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public DatabaseBidDetailEntity setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getArchitectName() {
        return architectName == null ? "" : architectName;
    }

    public DatabaseBidDetailEntity setArchitectName(String architectName) {
        this.architectName = architectName;
        return this;
    }

    public String getRegisterCode() {
        return registerCode == null ? "" : registerCode;
    }

    public DatabaseBidDetailEntity setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
        return this;
    }

    public String getWinningAmount() {
        return winningAmount == null ? "" : winningAmount;
    }

    public DatabaseBidDetailEntity setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
        return this;
    }

    public String getWinningContent() {
        return winningContent == null ? "" : winningContent;
    }

    public DatabaseBidDetailEntity setWinningContent(String winningContent) {
        this.winningContent = winningContent;
        return this;
    }

    public String getWinningTime() {
        return winningTime == null ? "" : winningTime;
    }

    public DatabaseBidDetailEntity setWinningTime(String winningTime) {
        this.winningTime = winningTime;
        return this;
    }

    public String getCompanyMd5() {
        return companyMd5 == null ? "" : companyMd5;
    }

    public DatabaseBidDetailEntity setCompanyMd5(String companyMd5) {
        this.companyMd5 = companyMd5;
        return this;
    }

    public int getBidNum() {
        return bidNum;
    }

    public DatabaseBidDetailEntity setBidNum(int bidNum) {
        this.bidNum = bidNum;
        return this;
    }

    public int getIsAttend() {
        return isAttend;
    }

    public DatabaseBidDetailEntity setIsAttend(int isAttend) {
        this.isAttend = isAttend;
        return this;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public DatabaseBidDetailEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public DatabaseBidDetailEntity setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public DatabaseBidDetailEntity setIsBuy(int isBuy) {
        this.isBuy = isBuy;
        return this;
    }

    public String getPdfUrl() {
        return pdfUrl == null ? "" : pdfUrl;
    }

    public DatabaseBidDetailEntity setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
        return this;
    }

    public String getPdfFileName() {
        return pdfFileName == null ? "" : pdfFileName;
    }

    public DatabaseBidDetailEntity setPdfFileName(String pdfFileName) {
        this.pdfFileName = pdfFileName;
        return this;
    }

    public String getWinningArea() {
        return winningArea == null ? "" : winningArea;
    }

    public DatabaseBidDetailEntity setWinningArea(String winningArea) {
        this.winningArea = winningArea;
        return this;
    }
}
