/*
 * Read-only serializable set of three image lists, for office, product and other pictures, each
 * returned as stored and possibly null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class FieldEntity implements Serializable {

    private List<String> officeImg;
    private List<String> productImg;
    private List<String> otherImg;

    public List<String> getOfficeImg() {
        return officeImg;
    }

    public List<String> getProductImg() {
        return productImg;
    }

    public List<String> getOtherImg() {
        return otherImg;
    }
}
