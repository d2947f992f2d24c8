/*
 * Describes where a navigation should lead: a route code, a URL, a detail id, a company name and a
 * province, with Gson mapping the keys app_go, detail_id and company_name onto fields. Getters
 * turn null into "" and setters return this, so an instance can be built in one chained expression
 * and read without null checks.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * description: 跳转路由信息
 */
public class RouteEntity {
    @SerializedName("app_go")
    private String route;
    private String url;
    @SerializedName("detail_id")
    private String detailId;
    @SerializedName("company_name")
    private String companyName;
    private String province;

    public String getRoute() {
        // Null maps to "", so a route set to null cannot be told apart from an empty one; every
        // getter here follows the same rule.
        if (route == null) {
            return "";
        } else
            return route;
    }

    public RouteEntity setRoute(String route) {
        this.route = route;
        return this;
    }

    public String getUrl() {
        if (url == null) {
            return "";
        } else
            return url;
    }

    public RouteEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getDetailId() {
        if (detailId == null) {
            return "";
        } else
            return detailId;
    }

    public RouteEntity setDetailId(String detailId) {
        this.detailId = detailId;
        return this;
    }

    public String getCompanyName() {
        if (companyName == null) {
            return "";
        } else
            return companyName;
    }

    public RouteEntity setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getProvince() {
        if (province == null) {
            return "";
        } else return province;
    }

    public RouteEntity setProvince(String province) {
        this.province = province;
        return this;
    }
}
