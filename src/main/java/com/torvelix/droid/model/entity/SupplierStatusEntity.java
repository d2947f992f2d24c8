/*
 * Holds a supplier review status as a state string plus a remark text. Setters return the object
 * for chaining and both getters return an empty string when a value is missing.
 */
package com.torvelix.droid.model.entity;

public class SupplierStatusEntity {


    /**
     * state : 1
     * remark : 审核已通过
     */

    private String state;
    private String remark;

    public String getState() {
        return state == null ? "" : state;
    }

    public SupplierStatusEntity setState(String state) {
        this.state = state;
        return this;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public SupplierStatusEntity setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
