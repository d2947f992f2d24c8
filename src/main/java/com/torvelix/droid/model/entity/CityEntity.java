/*
 * Serializable two-level selection model: a CityEntity holds a short name, a select flag, an int
 * type and a list of ChildBean entries, each with its own name, select flag and code. Selection
 * state lives in each object and changes only through setters, so parent and child flags are
 * independent; nothing here keeps them in sync.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class CityEntity implements Serializable {

    private boolean select;
    /**
     * Stored and returned by reference with no copy, and may be null, so callers must check before
     * iterating.
     */
    private List<CityEntity.ChildBean> child;
    private String shortName;
    private int type;

    public CityEntity() {
    }

    /**
     * Builds an entry in code; child stays null and type stays 0.
     */
    public CityEntity(String shortName, boolean select) {
        this.shortName = shortName;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<CityEntity.ChildBean> getChild() {
        return child;
    }

    public void setChild(List<CityEntity.ChildBean> child) {
        this.child = child;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class ChildBean implements Serializable {

        private String shortName;
        private boolean select;
        private String code;

        public String getShortName() {
            return shortName == null ? "" : shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        /**
         * Named getSelect rather than isSelect, unlike the outer class.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
