/*
 * Holds five lists of selectable options (category, city, time, type and types), each made of
 * small nested beans that Gson fills from JSON and callers read through null-safe getters. Every
 * getter turns an absent value into an empty String or a new empty ArrayList, so callers can
 * iterate without null checks. Setters return the receiving object, so calls can be chained. The
 * outer class and every nested bean implement Serializable, so the whole tree can be serialized
 * together.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CooperationSelectListEntity implements Serializable {

    /**
     * Each list stays null until Gson or a setter fills it; nothing in this class allocates it.
     */
    private List<CategoryBean> category;
    private List<CityBean> city;
    private List<TimeBean> time;
    private List<TypeBean> type;
    private List<TypesBean> types;

    public List<CityBean> getCity() {
        // A null field yields a fresh ArrayList on every call, and that list is not stored back.
        // Additions to it are lost until a non-null list has been set; for example, with city
        // absent, getCity().add(x) followed by getCity().size() still gives 0.
        return city == null ? new ArrayList<>() : city;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through
     * getCity(); passing null brings back the empty-list result.
     */
    public CooperationSelectListEntity setCity(List<CityBean> city) {
        this.city = city;
        return this;
    }

    public List<TypeBean> getType() {
        return type == null ? new ArrayList<>() : type;
    }

    public CooperationSelectListEntity setType(List<TypeBean> type) {
        this.type = type;
        return this;
    }

    /**
     * types is a separate field from type with its own bean class: TypesBean carries a String id
     * and name, while TypeBean carries an int type plus a name and an icon.
     */
    public List<TypesBean> getTypes() {
        return types == null ? new ArrayList<>() : types;
    }

    public CooperationSelectListEntity setTypes(List<TypesBean> types) {
        this.types = types;
        return this;
    }

    public List<TimeBean> getTime() {
        return time == null ? new ArrayList<>() : time;
    }

    public CooperationSelectListEntity setTime(List<TimeBean> time) {
        this.time = time;
        return this;
    }

    public List<CategoryBean> getCategory() {
        return category == null ? new ArrayList<>() : category;
    }

    public CooperationSelectListEntity setCategory(List<CategoryBean> category) {
        this.category = category;
        return this;
    }

    public static class CategoryBean implements Serializable {

        private String id;
        /**
         * Gson reads this value from the key new_name rather than newName; the Java field can be
         * renamed safely, but changing the annotation changes which key is read.
         */
        @SerializedName("new_name")
        private String newName;

        public String getId() {
            return id == null ? "" : id;
        }

        public CategoryBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getNewName() {
            return newName == null ? "" : newName;
        }

        public CategoryBean setNewName(String newName) {
            this.newName = newName;
            return this;
        }
    }

    public static class TimeBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public TimeBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public TimeBean setName(String name) {
            this.name = name;
            return this;
        }
    }

    public static class TypesBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public TypesBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public TypesBean setName(String name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Unlike the other beans, type is a primitive int, so an absent key leaves 0 and a caller
     * cannot tell a missing value from a real 0.
     */
    public static class TypeBean implements Serializable {

        private int type;
        private String name;
        private String icon;

        public int getType() {
            return type;
        }

        public TypeBean setType(int type) {
            this.type = type;
            return this;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public TypeBean setName(String name) {
            this.name = name;
            return this;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public TypeBean setIcon(String icon) {
            this.icon = icon;
            return this;
        }
    }

    /**
     * Groups a list of city strings under one pro string; getCitys follows the same
     * fresh-empty-list rule as the outer getters.
     */
    public static class CityBean implements Serializable {

        private String pro;
        private List<String> citys;

        public String getPro() {
            return pro == null ? "" : pro;
        }

        public CityBean setPro(String pro) {
            this.pro = pro;
            return this;
        }

        public List<String> getCitys() {
            return citys == null ? new ArrayList<>() : citys;
        }

        public CityBean setCitys(List<String> citys) {
            this.citys = citys;
            return this;
        }
    }
}
