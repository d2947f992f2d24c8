/*
 * Shows DatabaseArchitectEntity records in item_architect rows. Each row has a row number, the
 * name, and the grade, province, registered major and code, each behind a fixed label.
 */
package com.torvelix.droid.module.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DatabaseArchitectEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmArchitectAdapter extends BaseQuickAdapter<DatabaseArchitectEntity, BaseViewHolder> {

    public FirmArchitectAdapter(List<DatabaseArchitectEntity> detailEntityList) {
        super(R.layout.item_architect, detailEntityList);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseArchitectEntity item) {
        // In position + 1 + "", the addition happens before concatenation because the expression
        // is evaluated left to right, so position 4 gives "5" and not "41". Every entity value
        // passes through StringSpecificationUtil.isIllegalData, and the label is prepended outside
        // that call, so the label is shown regardless of the value.
        helper.setText(R.id.tv_firm_number,
                helper.getAdapterPosition() + 1+"")
                .setText(R.id.tv_architect_name, StringSpecificationUtil.isIllegalData(item.getName()))
                .setText(R.id.tv_architect_level, "等级："+ StringSpecificationUtil.isIllegalData(item.getGrade()))
                .setText(R.id.tv_architect_pro, "地区："+ StringSpecificationUtil.isIllegalData(item.getProvince()))
                .setText(R.id.tv_architect_reg_type, "注册专业："+ StringSpecificationUtil.isIllegalData(item.getRegisteredMajor()))
                .setText(R.id.tv_architect_no, "注册号："+ StringSpecificationUtil.isIllegalData(item.getCode()));
    }
}
