/*
 * Shows BlackEntity records in item_firm_black rows. Each row has a row number, getYiyu in the
 * name view, start and end dates, and getZhuti and getBumen behind fixed labels.
 */
package com.torvelix.droid.module.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.BlackEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmBlackAdapter extends BaseQuickAdapter<BlackEntity, BaseViewHolder> {

    public FirmBlackAdapter(List<BlackEntity> detailEntityList) {
        super(R.layout.item_firm_black, detailEntityList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackEntity item) {
        // Values are set without StringSpecificationUtil, so a null from a labelled getter appears
        // as the text null after its label.
        helper.setText(R.id.tv_firm_number,
                helper.getAdapterPosition() + 1+"")
                .setText(R.id.tv_firm_name, item.getYiyu())
                .setText(R.id.tv_firm_start_time, item.getStartDate())
                .setText(R.id.tv_firm_end_time, item.getEndDate())
                .setText(R.id.tv_firm_zhuti, "诚信记录主体："+item.getZhuti())
                .setText(R.id.tv_firm_bumen, "实施部门："+item.getBumen());
    }
}
