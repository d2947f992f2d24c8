package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class FeedBackEntity1 implements Serializable {

    private List<FeedBackEntity1.ListBean> list;

    public List<FeedBackEntity1.ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

    }
}
