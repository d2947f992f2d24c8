/*
 * Holds one financing event decoded by Gson and is Serializable so it can be passed whole. Six of
 * the eight getters replace both null and the placeholder "-" with the fixed text "暂无数据", so
 * display code shows one message for any missing value; getProductName and getNewsSource return
 * the raw value, null included.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmFinanceEntity implements Serializable {

    @SerializedName("date_time")
    private String date;
    @SerializedName("financing_rounds")
    private String lunci;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("news_source")
    private String newsSource;
    @SerializedName("money")
    private String money;
    @SerializedName("guzhi")
    private String guzhi;
    /**
     * The JSON key investor fills tzcompany, and getTzcompany applies the same fallback as the
     * other defaulted getters.
     */
    @SerializedName("investor")
    private String tzcompany;
    private String bilv;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public void setNewsSource(String newsSource) {
        this.newsSource = newsSource;
    }

    public String getDate() {
        // The match is exact: a stored "-" or null returns the fallback text, while " -" with a
        // leading space is returned unchanged because equals compares every character.
        return date == null || date.equals("-") ? "暂无数据" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLunci() {
        return lunci == null || lunci.equals("-") ? "暂无数据" : lunci;
    }

    public void setLunci(String lunci) {
        this.lunci = lunci;
    }

    public String getMoney() {
        return money == null || money.equals("-") ? "暂无数据" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGuzhi() {
        return guzhi == null || guzhi.equals("-") ? "暂无数据" : guzhi;
    }

    public void setGuzhi(String guzhi) {
        this.guzhi = guzhi;
    }

    public String getTzcompany() {
        return tzcompany == null || tzcompany.equals("-") ? "暂无数据" : tzcompany;
    }

    public void setTzcompany(String tzcompany) {
        this.tzcompany = tzcompany;
    }

    public String getBilv() {
        return bilv == null || bilv.equals("-") ? "暂无数据" : bilv;
    }

    public void setBilv(String bilv) {
        this.bilv = bilv;
    }
}
