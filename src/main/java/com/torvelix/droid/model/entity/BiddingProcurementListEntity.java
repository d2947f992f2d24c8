/*
 * The outer class holds no data; only the nested ListBean does, one id whose getter returns "" for
 * null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class BiddingProcurementListEntity implements Serializable {

    public static class ListBean implements Serializable {

        private String esMetadataId;

        public String getEsMetadataId() {
            return esMetadataId == null ? "" : esMetadataId;
        }
    }
}
