/*
 * Wraps a list of nested ListBean rows; getList returns the field raw and may be null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class JoinSupplierEntity2 implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each row pairs a boolean AD flag and an ADEntity with company text and a list of picture
     * strings; getAD reads the flag, which defaults to false.
     */
    public static class ListBean implements Serializable {

        private String id;
        private boolean AD;
        private ADEntity adEntity;
        private String area;
        private String industry;
        private String mainProjects;
        private String companyName;
        private List<String> pimgs;

        public String getId() {
            return id;
        }

        public boolean getAD() {
            return AD;
        }

        public ADEntity getAdEntity() {
            return adEntity;
        }

        /**
         * Returns the raw field and may give null, unlike getIndustry, getMainProjects and
         * getCompanyName, which give ""; getId and getPimgs are raw too.
         */
        public String getArea() {
            return area;
        }

        public String getIndustry() {
            return industry == null ? "" : industry;
        }

        public String getMainProjects() {
            return mainProjects == null ? "" : mainProjects;
        }

        public String getCompanyName() {
            return companyName == null ? "" : companyName;
        }

        public List<String> getPimgs() {
            return pimgs;
        }
    }
}
