/*
 * Wraps a list of search keywords held in the nested ListBean; getList may return null, while each
 * ListBean.getKeyWord returns "" for a null keyword.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class HistorySearchEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String keyWord;

        public String getKeyWord() {
            return keyWord == null ? "" : keyWord;
        }
    }
}
