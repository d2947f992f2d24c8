/*
 * Read-only record of a goods item: id, image list, int flags, keyword, name, price, detail text,
 * traffic and a creation time; the String getters except getId map null to an empty string.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class OptimizationEntity implements Serializable {

    private String id;
    /**
     * Returned as-is with no null guard, so callers must check it before iterating.
     */
    private List<String> goodsImg;
    private int ifTopGood;
    private int status;
    private String keyWord;
    private String goodsName;
    /**
     * Held as an int, so it can only reach 2147483647; a larger numeric time would not fit here.
     */
    private int createTime;
    private String traffic;
    private String goodsPrice;
    private String goodsDetailed;

    public String getId() {
        return id;
    }

    public List<String> getGoodsImg() {
        return goodsImg;
    }

    public int getIfTopGood() {
        return ifTopGood;
    }

    public int getStatus() {
        return status;
    }

    public String getKeyWord() {
        return keyWord == null ? "" : keyWord;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getTraffic() {
        return traffic == null ? "" : traffic;
    }

    public String getGoodsPrice() {
        return goodsPrice == null ? "" : goodsPrice;
    }

    public String getGoodsDetailed() {
        return goodsDetailed == null ? "" : goodsDetailed;
    }
}
