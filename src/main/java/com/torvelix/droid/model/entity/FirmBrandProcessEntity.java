/*
 * Read-only serializable brand process step with registration code, status, type value, sort,
 * apply time and add time, all strings that come back empty instead of null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmBrandProcessEntity implements Serializable {

    private String registCode;
    private String brandStatus;
    private String typeVal;
    /**
     * sorts is a string, so if it is used for ordering, text comparison puts "10" before "9";
     * parse it first.
     */
    private String sorts;
    private String applyTime;
    private String addTime;

    public String getRegistCode() {
        return registCode == null ? "" : registCode;
    }

    public String getBrandStatus() {
        return brandStatus == null ? "" : brandStatus;
    }

    public String getTypeVal() {
        return typeVal == null ? "" : typeVal;
    }

    public String getSorts() {
        return sorts == null ? "" : sorts;
    }

    /**
     * Both times stay unparsed strings and are empty when absent.
     */
    public String getApplyTime() {
        return applyTime == null ? "" : applyTime;
    }

    public String getAddTime() {
        return addTime == null ? "" : addTime;
    }
}
