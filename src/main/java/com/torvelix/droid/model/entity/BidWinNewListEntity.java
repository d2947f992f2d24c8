/*
 * Serializable record for one entry of a notice list. It holds strings for the project, the
 * tendering and winning parties, contacts, price, money and address, string lists of keywords and
 * categories, an int creation date, and a flag plus ADEntity that let an entry stand for an
 * advertisement. All methods read or write a field directly, and the only static method returns
 * the NORMAL constant.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including adEntity, so serializing an
 * instance whose adEntity is non-null succeeds only if ADEntity is itself serializable.
 */
public class BidWinNewListEntity implements Serializable {


    public String getIsShowWordInContent() {
        return isShowWordInContent;
    }

    public void setIsShowWordInContent(String isShowWordInContent) {
        this.isShowWordInContent = isShowWordInContent;
    }

    /**
     * Held as a String, not a boolean, and this class never interprets it, so its meaning depends
     * entirely on the text the caller stores.
     */
    private String isShowWordInContent;



    /**
     * 广告类型 正常为1 广告为2
     */
    public static final int AD = 2;
    /**
     * Same two constants as in the list entity. This class does not connect them to isAD, and only
     * NORMAL has a static getter.
     */
    public static final int NORMAL = 1;

    private String createTime;
    private String type;
    private String projectNum;
    private String projectName;
    private String winContact;
    private String agency;
    private String newTitle;
    private String tenderUnit;
    private String winPrice;
    private String address;

    private String tenderContact;
    private String tenderContactPhone;
    private String winContactPhone;
    private String typeName;

    private String winCompany;

    private String str;
    /**
     * 关键字
     */
    private List<String> ikWord;
    private String score;
    private String id;
    //行业分类
    private List<String> category;
    //发布时间
    private int createDate;
    //项目金额
    private String money;
    //文字信息
    private String word;

    public Boolean getAD() {
        return isAD;
    }

    public void setAD(Boolean AD) {
        isAD = AD;
    }

    /**
     * Boxed Boolean starting as false. Storing null through setAD makes getAD return null, which
     * throws if auto-unboxed.
     */
    private Boolean isAD = false;
    private ADEntity adEntity;

    public ADEntity getAdEntity() {
        return adEntity;
    }

    public void setAdEntity(ADEntity adEntity) {
        this.adEntity = adEntity;
    }



    public String getNewTitle() {
        return newTitle;
    }

    public void setNewTitle(String newTitle) {
        this.newTitle = newTitle;
    }

    public String getWinContact() {
        return winContact;
    }

    public void setWinContact(String winContact) {
        this.winContact = winContact;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getWinPrice() {
        return winPrice;
    }

    public void setWinPrice(String winPrice) {
        this.winPrice = winPrice;
    }

    public String getTenderUnit() {
        return tenderUnit;
    }

    public void setTenderUnit(String tenderUnit) {
        this.tenderUnit = tenderUnit;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getWinContactPhone() {
        return winContactPhone;
    }

    public void setWinContactPhone(String winContactPhone) {
        this.winContactPhone = winContactPhone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTenderContact() {
        return tenderContact;
    }

    public void setTenderContact(String tenderContact) {
        this.tenderContact = tenderContact;
    }

    /**
     * Both money and winPrice are free-form Strings, and nothing here converts or compares them.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWinCompany() {
        return winCompany;
    }

    public void setWinCompany(String winCompany) {
        this.winCompany = winCompany;
    }

    public String getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getTenderContactPhone() {
        return tenderContactPhone;
    }

    public void setTenderContactPhone(String tenderContactPhone) {
        this.tenderContactPhone = tenderContactPhone;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * An int that reads 0 when never set, so callers cannot tell a missing date from a stored 0.
     */
    public int getCreateDate() {
        return createDate;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns the stored list reference without copying it. Both this list and category are null
     * until their setters run.
     */
    public List<String> getIkWord() {
        return ikWord;
    }

    public void setIkWord(List<String> ikWord) {
        this.ikWord = ikWord;
    }

    public List<String> getCategory() {
        return category;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    /**
     * Static accessor that always returns NORMAL, which is 1.
     */
    public static int getNORMAL() {
        return NORMAL;
    }
}
