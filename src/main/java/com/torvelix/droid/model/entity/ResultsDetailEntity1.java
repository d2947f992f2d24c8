/*
 * Holds a narrower detail record whose fields match a subset of ResultsDetailEntity in name, type
 * and default. It leaves out fields such as registerCode, openTime, publicTime, winPrice, md5 and
 * projectNum. The two classes share no parent and offer no conversion, so moving data between them
 * means copying field by field through the getters and setters. Like its wider counterpart it has
 * no logic: getters return stored values as is, unset strings read as null and unset ints as 0.
 */
package com.torvelix.droid.model.entity;

public class ResultsDetailEntity1 {
    /**
     * The id is kept as a string; compare it with equals, not ==.
     */
    private String id;
    private String winTitle;
    private String tenderUnit;
    private String companyName;
    private int companyAchievement;
    private String architectName;
    private String tenderNumber;

    /**
     * The URL, PDF name and download text are stored as given, without being built or checked
     * here.
     */
    private String detailUrl;
    private String pdfName;
    private String download;

    /**
     * The win time is a plain string; nothing here parses or orders it.
     */
    private String winTime;
    /**
     * The explicit 0 equals Java's default for int, so tenderHistory behaves like the other unset
     * counters.
     */
    private int tenderHistory = 0;
    private int tenderArchitect;
    private int tenderUnitArchitect;
    private int tenderUnitAchievement;
    private int companyArchitect;
    private String attention;
    private String winArea;
    /**
     * errorCode starts at 0 like any unset int; this class gives no value a special meaning.
     */
    private int errorCode;
    /**
     * Starts as the empty string, so an unset message reads "" rather than null. Passing null to
     * setErrorMsg replaces this, and the getter then returns null.
     */
    private String errorMsg = "";
    /**
     * Starts with the same Chinese (click to view) label as ResultsDetailEntity; setErrorWriting
     * can overwrite it, null included.
     */
    private String errorWriting = "(点击查看)";
    private String tenderContact;
    private String tenderContactPhone;
    /**
     * winAmount is a string, so numeric formatting or arithmetic falls to the caller.
     */
    private String winAmount;
    private String winContactPhone;

    /**
     * None of the getters here replaces null, so callers showing these strings must handle null
     * themselves.
     */
    public int getTenderHistory() {
        return tenderHistory;
    }

    public void setTenderHistory(int tenderHistory) {
        this.tenderHistory = tenderHistory;
    }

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

    public String getWinContactPhone() {
        return winContactPhone;
    }

    public void setWinContactPhone(String winContactPhone) {
        this.winContactPhone = winContactPhone;
    }

    public String getArchitectName() {
        return architectName;
    }

    public void setArchitectName(String architectName) {
        this.architectName = architectName;
    }

    public int getTenderArchitect() {
        return tenderArchitect;
    }

    public void setTenderArchitect(int tenderArchitect) {
        this.tenderArchitect = tenderArchitect;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getTenderContact() {
        return tenderContact;
    }

    public void setTenderContact(String tenderContact) {
        this.tenderContact = tenderContact;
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

    public String getTenderContactPhone() {
        return tenderContactPhone;
    }

    public void setTenderContactPhone(String tenderContactPhone) {
        this.tenderContactPhone = tenderContactPhone;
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

    public String getPdfName() {
        return pdfName;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public int getCompanyAchievement() {
        return companyAchievement;
    }

    public void setCompanyAchievement(int companyAchievement) {
        this.companyAchievement = companyAchievement;
    }
}
