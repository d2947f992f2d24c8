/*
 * Base for list items that may be advertisements: the AD flag marks an ad and adEntity holds its
 * content, while the transient totalCount supplies default accessors that paged subclasses
 * replace.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class BaseADEntity implements Serializable {

    private boolean AD;
    private ADEntity adEntity;

    /**
     * Returns false until setAD(true) is called, so items are non-ads by default.
     */
    public boolean getAD() {
        return AD;
    }

    public void setAD(boolean AD) {
        this.AD = AD;
    }

    public ADEntity getAdEntity() {
        return adEntity;
    }

    public void setAdEntity(ADEntity adEntity) {
        this.adEntity = adEntity;
    }

    /**
     * Paged subclasses declare their own totalCount and override these accessors. Here the field
     * is transient, so Gson never sees two fields of the same name.
     */
    private transient int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
