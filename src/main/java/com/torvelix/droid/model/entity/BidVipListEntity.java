/*
 * Holds one row of the project list, with an id, name, unit, area, score, project number and code,
 * update and release times, and a keyword list. A Boolean flag and an ADEntity let the same row
 * type also carry an advertisement. It extends DatabaseParentEntity, and its own accessors only
 * read and write fields.
 */
package com.torvelix.droid.model.entity;

import java.util.List;

public class BidVipListEntity extends DatabaseParentEntity {

    /**
     * 广告类型 正常为1 广告为2
     */
    public static final int AD = 2;
    /**
     * AD and NORMAL name the two row kinds, but this class never reads them and does not tie them
     * to the isAD flag.
     */
    public static final int NORMAL = 1;


    /**
     * 列表返回字段
     * area
     * construction_nnit
     * id
     * project_name
     * type
     */
    private String id;

    /**
     * Returns the stored keyword list reference, which is null until setIkWord is called.
     */
    public List<String> getIkWord() {
        return ikWord;
    }

    public void setIkWord(List<String> ikWord) {
        this.ikWord = ikWord;
    }

    private List<String> ikWord;


    private String construction_nnit;
    private String project_name;
    private String type;

    /**
     * Boxed Boolean starting as false. setAD(null) stores null and getAD then returns it, so
     * unboxing that result in a condition throws NullPointerException.
     */
    private Boolean isAD = false;
    private ADEntity adEntity;

    public Boolean getAD() {
        return isAD;
    }

    public void setAD(Boolean AD) {
        isAD = AD;
    }

    public ADEntity getAdEntity() {
        return adEntity;
    }

    public void setAdEntity(ADEntity adEntity) {
        this.adEntity = adEntity;
    }




    /** 区域 */
    private String area = "";
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    
    /** 积分 */
    private String score = "";
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /** 数据更新时间 (时间戳) */
    private int spider_update_time;

    /**
     * Primitive int, so a row without this value reads 0.
     */
    public int getSpider_update_time() {
        return spider_update_time;
    }

    public void setSpider_update_time(int spider_update_time) {
        this.spider_update_time = spider_update_time;
    }

    /** 项目编号 */
    private String project_number;
    public String getProject_number() {
        return project_number;
    }

    public void setProject_number(String project_number) {
        this.project_number = project_number;
    }

    /** 建设单位 */
    private String construction_unit;
    public String getConstruction_unit() {
        return construction_unit;
    }

    public void setConstruction_unit(String construction_unit) {
        this.construction_unit = construction_unit;
    }

    /** 项目概算代码 */
    private String project_code = "";
    /**
     * Starts as "" rather than null, so the getter returns an empty string when no value was set.
     */
    public String getProject_code() {
        return project_code;
    }

    public void setProject_code(String project_code) {
        this.project_code = project_code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConstruction_nnit() {
        return construction_nnit;
    }

    public void setConstruction_nnit(String construction_nnit) {
        this.construction_nnit = construction_nnit;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** 更新时间 */
    private String project_update_time = "";

    public String getProject_update_time() {
        return project_update_time;
    }

    public void setProject_update_time(String project_update_time) {
        this.project_update_time = project_update_time;
    }

    /** 发布时间 (时间戳) */
    private int release_time;
    /**
     * An int that defaults to 0, so 0 means the value was never set.
     */
    public int getRelease_time() {
        return release_time;
    }

    public void setRelease_time(int release_time) {
        this.release_time = release_time;
    }
}
