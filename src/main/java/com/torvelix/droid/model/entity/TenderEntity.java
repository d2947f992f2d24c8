/*
 * Tender list item holding text fields, int flags and two nested objects, ADEntity and
 * AdwareEntity. Only zId, word and isColloect have setters; the rest are read-only. Most String
 * getters return an empty string for null, but word, title, type and id do not, so those can be
 * null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class TenderEntity implements Serializable {

    /**
     * zId and id are separate fields; getzId maps null to empty, but getId returns null.
     */
    private String zId;
    private String word;
    private int isVip;
    private int isBuy;
    private String url;
    private String title;
    /**
     * The only int with a setter, so it can be changed in place, and every holder of this instance
     * sees the change.
     */
    private int isColloect;
    private String content;
    private String pdfUrl;
    private String address;
    private String typeName;
    private String pubDate;
    private String money;
    private String scope;
    private String type;
    /**
     * pushStart, pushEnd and push are plain ints that nothing here links, so any range check is
     * left to callers.
     */
    private int pushStart;
    private int pushEnd;
    private int push;
    private int leiXing;
    /**
     * adEntity and adware are separate nested objects, both possibly null, and AD and isAd are
     * separately stored flags; nothing in this class keeps these four consistent.
     */
    private ADEntity adEntity;
    private String listWord;
    private int isRecommend;
    /**
     * A field named string, read through getString with null mapped to empty.
     */
    private String string;
    private boolean AD;
    private int isAd;
    private AdwareEntity adware;
    private int localTip;
    private int other;
    private String id;
    /**
     * bidCount is an int, while bidArea and bidTime are Strings read back as empty when null.
     */
    private int bidCount;
    private String bidArea;
    private String bidTime;

    public String getzId() {
        return zId == null ? "" : zId;
    }

    public void setzId(String zId) {
        this.zId = zId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getTitle() {
        return title;
    }

    public int getIsColloect() {
        return isColloect;
    }

    public void setIsColloect(int isColloect) {
        this.isColloect = isColloect;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getPdfUrl() {
        return pdfUrl == null ? "" : pdfUrl;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public String getPubDate() {
        return pubDate == null ? "" : pubDate;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getScope() {
        return scope == null ? "" : scope;
    }

    public String getType() {
        return type;
    }

    public int getPushStart() {
        return pushStart;
    }

    public int getPushEnd() {
        return pushEnd;
    }

    public int getPush() {
        return push;
    }

    public int getLeiXing() {
        return leiXing;
    }

    public ADEntity getAdEntity() {
        return adEntity;
    }

    public String getListWord() {
        return listWord == null ? "" : listWord;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getString() {
        return string == null ? "" : string;
    }

    public boolean getAD() {
        return AD;
    }

    public int getIsAd() {
        return isAd;
    }

    public AdwareEntity getAdware() {
        return adware;
    }

    public int getLocalTip() {
        return localTip;
    }

    public int getOther() {
        return other;
    }

    public String getId() {
        return id;
    }

    public int getBidCount() {
        return bidCount;
    }

    public String getBidArea() {
        return bidArea == null ? "" : bidArea;
    }

    public String getBidTime() {
        return bidTime == null ? "" : bidTime;
    }

    /**
     * The same id for Kotlin callers, whose property syntax needs an upper-case name.
     */
    public String getZId() {
        // Delegates instead of reading zId directly, so both getters share the null-to-empty rule.
        return getzId();
    }
}
