/*
 * Holds a list of TypeBean id and name pairs and a separate list of category strings; either list
 * may be null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class TenderTypeEntity implements Serializable {

    private List<TenderTypeEntity.TypeBean> type;
    private List<String> category;

    public List<TenderTypeEntity.TypeBean> getType() {
        return type;
    }

    public List<String> getCategory() {
        return category;
    }

    /**
     * Nested pair whose getName maps null to empty, while getId may return null.
     */
    public static class TypeBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }
}
