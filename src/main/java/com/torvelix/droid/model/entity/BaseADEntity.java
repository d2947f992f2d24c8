package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class BaseADEntity implements Serializable {

    private boolean AD;
    private ADEntity adEntity;

    public boolean getAD() {
        return AD;
    }

    public ADEntity getAdEntity() {
        return adEntity;
    }
}
