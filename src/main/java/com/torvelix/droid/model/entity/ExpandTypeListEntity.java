/*
 * Pairs a title with a list of ExpandTypeEntity options. With only the two-argument constructor,
 * it cannot be built without supplying both.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class ExpandTypeListEntity implements Serializable {

    private String title;
    private List<ExpandTypeEntity> entityList;

    public ExpandTypeListEntity(String title, List<ExpandTypeEntity> typeEntities) {
        this.title = title;
        // Stores the caller's list reference, not a copy, so later changes to that list show
        // through getEntityList.
        this.entityList = typeEntities;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ExpandTypeEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<ExpandTypeEntity> entityList) {
        this.entityList = entityList;
    }
}
