/*
 * Supplies fixed menu entries, each a DatabaseEntity pairing a display label with a mipmap icon
 * resource id, for several screens. Every static method builds and returns a new ArrayList on each
 * call, so a caller can reorder, filter or mark its list without changing what the next caller
 * receives. The methods share no state; the same label and icon pairs recur across lists because
 * each list is assembled on its own.
 */
package com.torvelix.droid.presenters;

import com.torvelix.droid.model.entity.DatabaseEntity;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

public class DataBaseProvider {

    /**
     * Returns 15 entries; the order of the result is exactly the order of the add calls below, so
     * moving a line moves that entry's position.
     */
    public static List<DatabaseEntity> getHomeList() {
        List<DatabaseEntity> homeList = new ArrayList<>();
        homeList.add(new DatabaseEntity("中标查询", R.mipmap.ic_expand_bid_query));
        homeList.add(new DatabaseEntity("业绩查询", R.mipmap.ic_expand_performance_query));
        homeList.add(new DatabaseEntity("政企采购", R.mipmap.ic_expand_government_procurement));
        homeList.add(new DatabaseEntity("拟在建项目", R.mipmap.ic_expand_under_proposed));
        homeList.add(new DatabaseEntity("PPP项目", R.mipmap.ic_expand_ppp));
        homeList.add(new DatabaseEntity("企业查询", R.mipmap.ic_expand_firm_query));
        homeList.add(new DatabaseEntity("对手监控", R.mipmap.ic_expand_opponent_monitor));
        homeList.add(new DatabaseEntity("建造师查询", R.mipmap.ic_expand_architect));
        homeList.add(new DatabaseEntity("资质查询", R.mipmap.ic_expand_certificate_query));
        homeList.add(new DatabaseEntity("经营异常", R.mipmap.ic_expand_abnormal));
        homeList.add(new DatabaseEntity("招标公告", R.mipmap.ic_expand_bid));
        homeList.add(new DatabaseEntity("VIP项目", R.mipmap.ic_expand_vip));
        homeList.add(new DatabaseEntity("火标资讯", R.mipmap.ic_expand_news));
        homeList.add(new DatabaseEntity("计算器", R.mipmap.ic_expand_jisuanqi));
        homeList.add(new DatabaseEntity("发布招标", R.mipmap.ic_fabu_zhaobiao));
        return homeList;
    }

    /**
     * Returns five lookup entries whose icons come from the ic_*_databases family rather than the
     * ic_expand_ family used by the other methods.
     */
    public static List<DatabaseEntity> getDatabaseList() {
        List<DatabaseEntity> homeList = new ArrayList<>();
        homeList.add(new DatabaseEntity("查企业", R.mipmap.ic_firm_databases));
        homeList.add(new DatabaseEntity("查人员", R.mipmap.ic_architect_databases));
        homeList.add(new DatabaseEntity("查资质", R.mipmap.ic_certifications_databases));
        homeList.add(new DatabaseEntity("查业绩", R.mipmap.ic_bid_databases));
        homeList.add(new DatabaseEntity("查异常", R.mipmap.ic_abnormal_databases));
        return homeList;
    }

    /**
     * Returns ten entries ending with the ic_expand_more one; some repeat getHomeList entries with
     * the same label and icon, while others, such as the ic_expand_shujushangcheng and
     * ic_shangjibao entries, are not in getHomeList.
     */
    public static List<DatabaseEntity> getExpandList() {
        List<DatabaseEntity> homeList = new ArrayList<>();
        homeList.add(new DatabaseEntity("中标查询", R.mipmap.ic_expand_bid_query));
        homeList.add(new DatabaseEntity("数据商城", R.mipmap.ic_expand_shujushangcheng));
        homeList.add(new DatabaseEntity("企业查询", R.mipmap.ic_expand_firm_query));
        homeList.add(new DatabaseEntity("业主委托", R.mipmap.ic_expand_cooperation));
        homeList.add(new DatabaseEntity("对手监控", R.mipmap.ic_expand_opponent_monitor));
        homeList.add(new DatabaseEntity("PPP项目", R.mipmap.ic_expand_ppp));
        homeList.add(new DatabaseEntity("VIP项目", R.mipmap.ic_expand_vip));
        homeList.add(new DatabaseEntity("加入供应商", R.mipmap.ic_expand_join_supplier));
        homeList.add(new DatabaseEntity("商机宝", R.mipmap.ic_shangjibao));
        homeList.add(new DatabaseEntity("更多功能", R.mipmap.ic_expand_more));
        return homeList;
    }

    /**
     * The four getMoreExpandList methods return groups of 4, 3, 5 and 5 entries, 17 in all:
     * together they hold each of the 15 getHomeList entries once plus the two entries with
     * ic_expand_cooperation and ic_expand_join_supplier. Each group is a separate new list, so an
     * entry meant for a group must be added in that group's method.
     */
    public static List<DatabaseEntity> getMoreExpandListOne() {
        List<DatabaseEntity> homeList = new ArrayList<>();
        homeList.add(new DatabaseEntity("中标查询", R.mipmap.ic_expand_bid_query));
        homeList.add(new DatabaseEntity("业绩查询", R.mipmap.ic_expand_performance_query));
        homeList.add(new DatabaseEntity("招标公告", R.mipmap.ic_expand_bid));
        homeList.add(new DatabaseEntity("政企采购", R.mipmap.ic_expand_government_procurement));
        return homeList;
    }

    public static List<DatabaseEntity> getMoreExpandListTwo() {
        List<DatabaseEntity> homeList = new ArrayList<>();
        homeList.add(new DatabaseEntity("拟在建项目", R.mipmap.ic_expand_under_proposed));
        homeList.add(new DatabaseEntity("PPP项目", R.mipmap.ic_expand_ppp));
        homeList.add(new DatabaseEntity("VIP项目", R.mipmap.ic_expand_vip));
        return homeList;
    }

    public static List<DatabaseEntity> getMoreExpandListThree() {
        List<DatabaseEntity> homeList = new ArrayList<>();
        homeList.add(new DatabaseEntity("企业查询", R.mipmap.ic_expand_firm_query));
        homeList.add(new DatabaseEntity("经营异常", R.mipmap.ic_expand_abnormal));
        homeList.add(new DatabaseEntity("建造师查询", R.mipmap.ic_expand_architect));
        homeList.add(new DatabaseEntity("对手监控", R.mipmap.ic_expand_opponent_monitor));
        homeList.add(new DatabaseEntity("资质查询", R.mipmap.ic_expand_certificate_query));
        return homeList;
    }

    /**
     * Last group; it holds the two entries that the other three groups and getHomeList lack,
     * followed by three entries also in getHomeList.
     */
    public static List<DatabaseEntity> getMoreExpandListFour() {
        List<DatabaseEntity> homeList = new ArrayList<>();
        homeList.add(new DatabaseEntity("业主委托", R.mipmap.ic_expand_cooperation));
        homeList.add(new DatabaseEntity("加入供应商", R.mipmap.ic_expand_join_supplier));
        homeList.add(new DatabaseEntity("火标资讯", R.mipmap.ic_expand_news));
        homeList.add(new DatabaseEntity("计算器", R.mipmap.ic_expand_jisuanqi));
        homeList.add(new DatabaseEntity("发布招标", R.mipmap.ic_fabu_zhaobiao));
        return homeList;
    }
}
