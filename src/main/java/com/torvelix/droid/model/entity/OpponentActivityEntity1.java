/*
 * Read-only holder of a flag, a company string, an ADEntity and three ints; no code here assigns
 * them, so each keeps its Java default (false, null, 0) unless it is filled from outside the
 * class.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class OpponentActivityEntity1 implements Serializable {

    private boolean AD;
    private String company;
    private ADEntity adEntity;
    private int bid;
    private int business;
    private int judicial;

    public boolean getAD() {
        return AD;
    }

    public String getCompany() {
        return company;
    }

    public ADEntity getAdEntity() {
        return adEntity;
    }

    public int getBid() {
        return bid;
    }

    public int getBusiness() {
        return business;
    }

    public int getJudicial() {
        return judicial;
    }
}
