/*
 * Binds award rows: a 1-based row number followed by three labelled lines for the award name, the
 * implementing department and the publish time.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmHonorAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {
    public FirmHonorAdapter(@Nullable List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_honor, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmDetailEntity1 item) {
        // The 1 is added before the empty string, because Java evaluates left to right, so
        // position 2 shows "3", not "21". A null field is concatenated as the text "null" after
        // its label.
        helper.setText(R.id.tv_firm_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_firm_honor_title, "奖项名称：" + item.getHonor_name())
                .setText(R.id.tv_firm_company, "实施部门：" + item.getCompany())
                .setText(R.id.tv_firm_start_time, "发布时间：" + item.getHonor_time());
    }


}
