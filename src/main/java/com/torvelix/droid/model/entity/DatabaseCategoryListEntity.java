/*
 * Groups the option lists for a set of filter categories as parsed from one JSON object. Most
 * lists hold TypeBean entries, each carrying an id, a display name and the category it belongs to.
 * Field names double as JSON keys, except industry, which Gson fills from the key cate. Getters
 * return the stored lists as they are, so an absent key leaves a field null and callers must check
 * before iterating.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and TypeBean does too, so that Java serialization of an instance can
 * write the TypeBean lists along with it.
 */
public class DatabaseCategoryListEntity implements Serializable {
    private List<ProEntity> city;
    /**
     * Unlike the other lists, this one holds plain strings rather than objects.
     */
    private List<String> province;
    private List<TypeBean> type;
    private List<TypeBean> wTime;
    private List<TypeBean> wRange;
    private List<TypeBean> mtime;
    private List<TypeBean> bType;
    private List<TypeBean> office;
    @SerializedName("cate")
    private List<TypeBean> industry;
    private List<TypeBean> level;
    private List<TypeBean> grade;
    /**
     * Has no annotation, so Gson looks for a key named cityEntityList; the list can also be
     * attached after parsing through its setter.
     */
    private List<CityEntity> cityEntityList;

    public List<ProEntity> getCity() {
        return city;
    }

    public void setCity(List<ProEntity> city) {
        this.city = city;
    }

    public List<String> getProvince() {
        return province;
    }

    public void setProvince(List<String> province) {
        this.province = province;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public List<TypeBean> getwTime() {
        return wTime;
    }

    public void setwTime(List<TypeBean> wTime) {
        this.wTime = wTime;
    }

    public List<TypeBean> getwRange() {
        return wRange;
    }

    public void setwRange(List<TypeBean> wRange) {
        this.wRange = wRange;
    }

    public List<TypeBean> getMtime() {
        return mtime;
    }

    public void setMtime(List<TypeBean> mtime) {
        this.mtime = mtime;
    }

    public List<TypeBean> getbType() {
        return bType;
    }

    public void setbType(List<TypeBean> bType) {
        this.bType = bType;
    }

    public List<TypeBean> getOffice() {
        return office;
    }

    public void setOffice(List<TypeBean> office) {
        this.office = office;
    }

    public List<TypeBean> getIndustry() {
        return industry;
    }

    public void setIndustry(List<TypeBean> industry) {
        this.industry = industry;
    }

    public List<TypeBean> getLevel() {
        return level;
    }

    public void setLevel(List<TypeBean> level) {
        this.level = level;
    }

    public List<TypeBean> getGrade() {
        return grade;
    }

    public void setGrade(List<TypeBean> grade) {
        this.grade = grade;
    }

    public List<CityEntity> getCityEntityList() {
        return cityEntityList;
    }

    public void setCityEntityList(List<CityEntity> cityEntityList) {
        this.cityEntityList = cityEntityList;
    }

    /**
     * Prints only the TypeBean lists from type through level, so city, province, grade and
     * cityEntityList never appear in the output.
     */
    @Override
    public String toString() {
        return "DatabaseCategoryListEntity{" +
                ", type=" + type +
                ", wTime=" + wTime +
                ", wRange=" + wRange +
                ", mtime=" + mtime +
                ", bType=" + bType +
                ", office=" + office +
                ", industry=" + industry +
                ", level=" + level +
                '}';
    }

    /**
     * bType : {"id":"0","name":"不限","category_name":"中标类型"}
     * wRange : {"id":"0","name":"不限","category_name":"项目区域"}
     * level : {"id":"1","name":"特级","category_name":"资质等级"}
     * wTime : {"id":"0","name":"不限","category_name":"中标时间"}
     * office : {"id":"0","name":"不限","category_name":"执业事务所"}
     * type : {"id":"0","name":"不限","category_name":"资质类型"}
     * cate : {"id":"1","name":"房屋建筑","category_name":"行业类"}
     * mtime : {"id":"0","name":"不限","category_name":"注册有效期"}
     */

    public static class TypeBean implements Serializable {
        /**
         * Kept as text, so ids such as "0" and "1" must be compared with equals, not as numbers.
         */
        private String id;
        private String name;
        /**
         * Named in snake_case so that Gson matches the key category_name without an annotation;
         * the same name carries into its getter and setter.
         */
        private String category_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        /**
         * Wraps each value in single quotes, so a null field prints as 'null'.
         */
        @Override
        public String toString() {
            return "TypeBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", category_name='" + category_name + '\'' +
                    '}';
        }
    }
}
