/*
 * Holds one recorded change as four strings: the field name, its value before and after, and a
 * date kept as text. Each getter turns a null field into an empty string, so callers can display
 * or join values without null checks. Each setter returns this, so a record can be built in one
 * chained expression. Being Serializable, instances can be passed whole through Java
 * serialization.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class ChangeEntity implements Serializable {

    private String modifyField;
    private String modifyBefore;
    private String modifyAfter;
    /**
     * Kept as already formatted text; nothing in this class parses or validates it.
     */
    private String modifyDateStr;

    public String getModifyField() {
        if (this.modifyField == null) {
            return "";
        }
        return this.modifyField;
    }

    public ChangeEntity setModifyField(String modifyField) {
        this.modifyField = modifyField;
        return this;
    }


    public String getModifyBefore() {
        if (this.modifyBefore == null) {
            return "";
        }
        return this.modifyBefore;
    }

    public ChangeEntity setModifyBefore(String modifyBefore) {
        this.modifyBefore = modifyBefore;
        return this;
    }

    public String getModifyAfter() {
        if (this.modifyAfter == null) {
            return "";
        }
        return this.modifyAfter;
    }

    public ChangeEntity setModifyAfter(String modifyAfter) {
        this.modifyAfter = modifyAfter;
        return this;
    }

    public String getModifyDateStr() {
        if (this.modifyDateStr == null) {
            return "";
        }
        return this.modifyDateStr;
    }

    public ChangeEntity setModifyDateStr(String modifyDateStr) {
        this.modifyDateStr = modifyDateStr;
        return this;
    }
}
