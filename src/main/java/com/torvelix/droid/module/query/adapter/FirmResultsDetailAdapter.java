/*
 * Binds awarded-tender results to rows of item_adapter_performance_detail: title, area, company
 * and time as text, plus an amount field that appears only for a non-zero value. Clicks on
 * rl_home_colloect are registered as child clicks, so they go to the adapter's child-click
 * listener and not to the item-click listener.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmResultsEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmResultsDetailAdapter extends BaseQuickAdapter<FirmResultsEntity, BaseViewHolder> {

    private Boolean isShowRemind=true;

    public FirmResultsDetailAdapter(List<FirmResultsEntity> data) {
        super(R.layout.item_adapter_performance_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmResultsEntity item) {

        mContext.getResources().getStringArray(R.array.notice_txt);
        String area = item.getWinningArea();
        // A null or empty area falls back to the label 全国.
        if (ObjectUtils.isEmpty(area)) {
            area = "全国";
        }
        helper.setText(R.id.tv_tender_content, item.getWinningTitle())
                .setText(R.id.tv_tender_loacl, area)
                .setText(R.id.tv_tender_company, item.getCompanyName())
                .setText(R.id.tv_tender_time, item.getWinningTime())
                .addOnClickListener(R.id.rl_home_colloect);
        TextView textView = helper.getView(R.id.tv_tender_money);
        String s = "" + item.getWinningAmount();
        // The amount is compared as text, so 12.5 shows as "12.5万" while "0" and "0.00" hide the
        // view.
        if (ObjectUtils.isNotEmpty(s)&&!s.equals("0.00")&&!s.equals("0")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(s+"万");
        }
        else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the listener straight to the library.
     */
    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

}
