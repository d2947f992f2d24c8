package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class BidWinParentEntity implements Serializable {

    private List list;

    public List getList() {
        return list;
    }
}
