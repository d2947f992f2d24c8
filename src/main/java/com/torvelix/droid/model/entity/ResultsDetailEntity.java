/*
 * Holds one detail record built around a tender and its winning result: titles, units and company
 * names, contacts, areas, times, document links, several int counters, and an error code with
 * message texts. It is a plain mutable bean with no logic. Every getter returns exactly what its
 * setter last stored, with no null replacement, so unset strings read as null and unset ints as 0.
 * Unlike the Gson-backed entities in this package, no field carries a serialized-name annotation.
 */
package com.torvelix.droid.model.entity;

public class ResultsDetailEntity {

    /**
     * The id is a string here, not an int as in ReplyEntity, so comparisons need equals rather
     * than ==.
     */
    private String id;
    private String winTitle;
    private String tenderUnit;
    private String companyName;
    /**
     * The int fields in this class stay 0 until set, so a 0 cannot be told apart from a value
     * never supplied.
     */
    private int companyAchievement;
    private String architectName;
    private String registerCode;
    private String tenderNumber;
    private String workStage;
    /**
     * The detail URL, PDF name and download fields are kept as given; this class neither builds
     * nor checks them.
     */
    private String detailUrl;
    private String pdfName;
    private String download;
    /**
     * Open, win and publish times are plain strings; nothing here parses or orders them.
     */
    private String openTime;
    private String winTime;
    private String publicTime;
    /**
     * Both winPrice and winAmount are strings, so any numeric formatting or arithmetic falls to
     * the caller.
     */
    private String winPrice;
    private int tenderHistory;
    private int tenderArchitect;
    private int tenderUnitArchitect;
    private int tenderUnitAchievement;
    private int companyArchitect;
    private String attention;
    private String projectArea;
    private String winArea;
    /**
     * These three error fields travel with the record; only errorMsg and errorWriting have
     * non-null starting values.
     */
    private int errorCode;
    /**
     * Starts as the empty string, so reading it before any set gives "" rather than null. Calling
     * setErrorMsg(null) replaces that, and the getter then returns null.
     */
    private String errorMsg = "";
    /**
     * Starts with a fixed Chinese label meaning (click to view); setErrorWriting overwrites it,
     * including with null.
     */
    private String errorWriting = "(点击查看)";
    /**
     * Contact names and phone numbers for the tender and winning sides are separate strings, each
     * stored without formatting or validation.
     */
    private String tenderContact;
    private String tenderContactPhone;
    private String mobile;
    private String area;
    private String winAmount;
    private String winContact;
    private String winContactPhone;
    /**
     * The md5 string is only stored and returned; nothing in this class computes or checks it.
     */
    private String md5;
    private String projectNum;

    /**
     * No getter in this class guards against null, unlike RouteEntity or ReplyEntity, so callers
     * displaying these values must handle null themselves.
     */
    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getPdfName() {
        return pdfName;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public String getWinTime() {
        return winTime;
    }

    public void setWinTime(String winTime) {
        this.winTime = winTime;
    }

    public int getTenderUnitArchitect() {
        return tenderUnitArchitect;
    }

    public void setTenderUnitArchitect(int tenderUnitArchitect) {
        this.tenderUnitArchitect = tenderUnitArchitect;
    }

    public String getTenderNumber() {
        return tenderNumber;
    }

    public void setTenderNumber(String tenderNumber) {
        this.tenderNumber = tenderNumber;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }

    public int getCompanyArchitect() {
        return companyArchitect;
    }

    public void setCompanyArchitect(int companyArchitect) {
        this.companyArchitect = companyArchitect;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTenderUnit() {
        return tenderUnit;
    }

    public void setTenderUnit(String tenderUnit) {
        this.tenderUnit = tenderUnit;
    }

    public int getTenderHistory() {
        return tenderHistory;
    }

    public void setTenderHistory(int tenderHistory) {
        this.tenderHistory = tenderHistory;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getArchitectName() {
        return architectName;
    }

    public void setArchitectName(String architectName) {
        this.architectName = architectName;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public String getProjectArea() {
        return projectArea;
    }

    public void setProjectArea(String projectArea) {
        this.projectArea = projectArea;
    }

    public String getWinArea() {
        return winArea;
    }

    public void setWinArea(String winArea) {
        this.winArea = winArea;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTenderUnitAchievement() {
        return tenderUnitAchievement;
    }

    public void setTenderUnitAchievement(int tenderUnitAchievement) {
        this.tenderUnitAchievement = tenderUnitAchievement;
    }

    public String getWorkStage() {
        return workStage;
    }

    public void setWorkStage(String workStage) {
        this.workStage = workStage;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getWinTitle() {
        return winTitle;
    }

    public void setWinTitle(String winTitle) {
        this.winTitle = winTitle;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public int getCompanyAchievement() {
        return companyAchievement;
    }

    public void setCompanyAchievement(int companyAchievement) {
        this.companyAchievement = companyAchievement;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Returns the stored code unchanged; 0 is both the default and a value a caller may set, and
     * this class attaches no meaning to any value.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorWriting() {
        return errorWriting;
    }

    public void setErrorWriting(String errorWriting) {
        this.errorWriting = errorWriting;
    }

    public int getTenderArchitect() {
        return tenderArchitect;
    }

    public void setTenderArchitect(int tenderArchitect) {
        this.tenderArchitect = tenderArchitect;
    }

    public String getWinContact() {
        return winContact;
    }

    public void setWinContact(String winContact) {
        this.winContact = winContact;
    }

    public String getWinContactPhone() {
        return winContactPhone;
    }

    public void setWinContactPhone(String winContactPhone) {
        this.winContactPhone = winContactPhone;
    }

    public String getTenderContactPhone() {
        return tenderContactPhone;
    }

    public void setTenderContactPhone(String tenderContactPhone) {
        this.tenderContactPhone = tenderContactPhone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getWinPrice() {
        return winPrice;
    }

    public void setWinPrice(String winPrice) {
        this.winPrice = winPrice;
    }

    public String getTenderContact() {
        return tenderContact;
    }

    public void setTenderContact(String tenderContact) {
        this.tenderContact = tenderContact;
    }

    public String getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }
}
