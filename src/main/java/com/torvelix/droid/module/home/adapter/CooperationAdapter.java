/*
 * Binds partner demand entries: area, industry, creation date, a title led by an inline icon
 * chosen by demand type, and an amount that is shown only when non-zero. getType and setType hold
 * a string type, and a null type reads as an empty string.
 */
package com.torvelix.droid.module.home.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DemandsEntity;
import com.torvelix.droid.util.CustomImageSpan;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 合作方需求列表的适配器
 */
public class CooperationAdapter extends BaseQuickAdapter<DemandsEntity.ListBean, BaseViewHolder> {
    private String type;

    public CooperationAdapter(List<DemandsEntity.ListBean> listBeans) {
        super(R.layout.item_adapter_demand, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandsEntity.ListBean item) {
        helper.setText(R.id.tv_cooperation_local, item.getArea()) // 地区
                .setText(R.id.tv_cooperation_industry, item.getTid()) // 行业
                .setText(R.id.tv_cooperation_time, "" + TimeUtils.millis2String(item.getCreateTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd")));//日期
        TextView tvContent = helper.getView(R.id.tv_cooperation_content);//标题内容
        int drawables = 0;
        // Type 7 and type 8 each select their own icon resource; any other type leaves the id at
        // 0.
        switch (item.getType()) {
            case 7:
                drawables = R.mipmap.ic_copperation_seven;
                break;
            case 8:
                drawables = R.mipmap.ic_copperation_eight;
                break;
        }
        CustomImageSpan imageSpan = new CustomImageSpan(mContext, drawables, 2);
        // Three leading spaces make room for the icon: the span replaces the first character, and
        // the other two separate it from the title.
        SpannableString ss = new SpannableString("   " + item.getTitle());
        ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(ss);
        TextView tvMoney = helper.getView(R.id.tv_cooperation_money);//金额
        String money = item.getMoney();
        // Empty, "0" and "0.00" hide the amount. Any other value is shown with the "万元" suffix,
        // e.g. "12.5" becomes "12.5万元".
        if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00") && !money.equals("0")) {
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(money + "万元");
        } else {
            tvMoney.setVisibility(View.GONE);
        }
    }

    /**
     * A null type reads as an empty string, so callers never get null.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Returns this so the call can be chained.
     */
    public CooperationAdapter setType(String type) {
        this.type = type;
        return this;
    }
}
