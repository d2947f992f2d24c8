/*
 * Binds demand entries from DemandsEntity.ListBean into the single item_adapter_demand1 layout,
 * with no ad rows. convert formats the creation time as a year-month-day string and shows industry
 * only when present. It passes the title through StringBuilderUtil.stringChangeRed and shows the
 * money amount with a 万 suffix unless it is empty or zero.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DemandsEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class CooperationAdapter2 extends BaseQuickAdapter<DemandsEntity.ListBean, BaseViewHolder> {

    private String mWord;

    public CooperationAdapter2(List<DemandsEntity.ListBean> data) {
        super(R.layout.item_adapter_demand1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandsEntity.ListBean item) {
        // getCreateTime() holds seconds, and multiplying by 1000L gives the milliseconds TimeUtils
        // expects. The L suffix makes the product a long, so 1 second becomes 1000 ms.
        helper.setText(R.id.tv_cooperation_local, item.getArea())
                .setText(R.id.tv_cooperation_industry, item.getIndustry())
                .setText(R.id.tv_cooperation_time, "" + TimeUtils.millis2String(item.getCreateTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd")));
        if (ObjectUtils.isNotEmpty(item.getIndustry())) {
            helper.setText(R.id.tv_cooperation_industry, item.getIndustry());
            helper.getView(R.id.tv_cooperation_industry).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_cooperation_industry).setVisibility(View.GONE);
        }

        TextView tvCooperationContent = helper.getView(R.id.tv_cooperation_content);
        tvCooperationContent.setText(StringBuilderUtil.stringChangeRed(mContext, item.getTitle(), "", "0"));

        TextView tvCooperationMoney = helper.getView(R.id.tv_cooperation_money);
        String money = item.getMoney();
        // Only the exact strings "0" and "0.00" count as zero. For example, "8.5" shows "8.5万" and
        // "0" hides the view.
        if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00") && !money.equals("0")) {
            tvCooperationMoney.setVisibility(View.VISIBLE);
            tvCooperationMoney.setText(money + "万");
        } else {
            tvCooperationMoney.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the empty string instead of null when no word is set.
     */
    public String getmWord() {
        return mWord == null ? "" : mWord;
    }

    public CooperationAdapter2 setmWord(String mWord) {
        this.mWord = mWord;
        return this;
    }

}
