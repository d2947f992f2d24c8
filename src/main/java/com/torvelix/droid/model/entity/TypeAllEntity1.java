/*
 * Serializable holder of two lists of id and name pairs, flag and type, both made of the nested
 * TypeBean. The lists are returned as stored and may be null. Within a bean, only the name is
 * turned from null into "", so getId can still return null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class TypeAllEntity1 implements Serializable {

    private List<TypeAllEntity1.TypeBean> flag;
    private List<TypeAllEntity1.TypeBean> type;

    public List<TypeAllEntity1.TypeBean> getFlag() {
        return flag;
    }

    public List<TypeAllEntity1.TypeBean> getType() {
        return type;
    }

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
