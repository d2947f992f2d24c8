/*
 * Binds each completion-acceptance entry to one row, passing five fields through
 * StringSpecificationUtil.isIllegalData and showing what it returns.
 */
package com.torvelix.droid.module.expand.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.BidVipDetailEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 竣工验收
 */
public class CompletionAdapter extends BaseQuickAdapter<BidVipDetailEntity.CompletionAcceptanceNewBean, BaseViewHolder> {


    /**
     * The list may be null and is handed to super as it is, together with the completion row
     * layout.
     */
    public CompletionAdapter(@Nullable List<BidVipDetailEntity.CompletionAcceptanceNewBean> data) {
        super(R.layout.item_adapter_completion, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BidVipDetailEntity.CompletionAcceptanceNewBean item) {
        // Each field goes through isIllegalData first, and its return value is what each TextView
        // shows, so how empty or bad values are displayed is decided in that utility.
        helper.setText(R.id.actual_cost, StringSpecificationUtil.isIllegalData(item.getActual_cost()))//实际造价
                .setText(R.id.actual_area, StringSpecificationUtil.isIllegalData(item.getActual_area()))//实际面积
                .setText(R.id.actual_complete_date, StringSpecificationUtil.isIllegalData(item.getActual_complete_date()))//实际竣工日期
                .setText(R.id.completion_record, StringSpecificationUtil.isIllegalData(item.getCompletion_record()))//竣工验收备案
                .setText(R.id.construction_permit_number, StringSpecificationUtil.isIllegalData(item.getConstruction_permit_number()));//施工许可号
    }
}
