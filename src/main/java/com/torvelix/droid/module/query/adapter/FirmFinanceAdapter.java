/*
 * Binds financing-round rows into a vertical timeline. Each row shows a time span with the round
 * name, four labelled values, and a marker and connector lines whose visibility depends on the
 * row's position. The caller must set the row count with setNum so that the last row can hide its
 * bottom connector. Until setNum is called, num stays 0 and no bound row matches the last-row
 * check.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.core.TimeUtiles;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmFinanceAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    /**
     * Row count used only to find the last row. At the default of 0 the check compares against -1,
     * so rows at position 0 or above all keep their bottom line.
     */
    private int num;

    public FirmFinanceAdapter(@Nullable List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_finance, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmDetailEntity1 item) {

        // The date value is multiplied by 1000 before it is formatted, so 1,700,000,000 becomes
        // 1,700,000,000,000. The round name is placed on a second line after the newline.
        helper.setText(R.id.tv_finance_time, TimeUtiles.getFriendlyTimeSpanByNow(item.getDateTime() * 1000) + "\n" + item.getFinancingRounds());
        View line_top = helper.getView(R.id.v_finance_top);
        View line_bottom = helper.getView(R.id.v_finance_bottom);
        ImageView iv_select = helper.getView(R.id.iv_finance_img_select);
        ImageView iv_default = helper.getView(R.id.iv_finance_img_default);
        TextView tv_money = helper.getView(R.id.tv_firm_money);
        TextView tv_news = helper.getView(R.id.tv_firm_news);
        TextView tv_bili = helper.getView(R.id.tv_firm_bili);
        TextView tv_tz = helper.getView(R.id.tv_firm_tz);

        // Each value goes through isIllegalData once, and that result is used both inside the full
        // label text and as the separate value argument, so the two always match.
        String money = StringSpecificationUtil.isIllegalData(item.getMoney());
        StringBuilderUtil.StringInterceptionChangeThree(tv_money, "金额    " + money, money, mContext);
        String news = StringSpecificationUtil.isIllegalData(item.getNewsSource());
        StringBuilderUtil.StringInterceptionChangeFour(tv_news, "新闻来源    " + news, news, mContext);
        String bili = StringSpecificationUtil.isIllegalData(item.getProductName());
        StringBuilderUtil.StringInterceptionChangeFour(tv_bili, "投资产品    " + bili, bili, mContext);
        String tz = StringSpecificationUtil.isIllegalData(item.getInvestor());
        StringBuilderUtil.StringInterceptionChangeFour(tv_tz, "投资方    " + tz, tz, mContext);

        // Only the first row shows the selected marker and hides the upper connector. Both
        // branches set every view's visibility because recycled rows keep the state left by the
        // row bound before them.
        if (helper.getAdapterPosition() == 0) {
            line_top.setVisibility(View.INVISIBLE);
            iv_select.setVisibility(View.VISIBLE);
            iv_default.setVisibility(View.GONE);
        } else {
            iv_select.setVisibility(View.GONE);
            iv_default.setVisibility(View.VISIBLE);
            line_top.setVisibility(View.VISIBLE);
        }

        // After setNum(5), the row at position 4 hides its bottom connector and all other rows
        // show it.
        if (helper.getAdapterPosition() == (num - 1)) {
            line_bottom.setVisibility(View.GONE);
        } else {
            line_bottom.setVisibility(View.VISIBLE);

        }
    }

    public int getNum() {
        return num;
    }

    /**
     * Returns this so the call can be chained. Rows that are already bound are not rebound here,
     * so set the count before the rows are displayed.
     */
    public FirmFinanceAdapter setNum(int num) {
        this.num = num;
        return this;
    }
}
