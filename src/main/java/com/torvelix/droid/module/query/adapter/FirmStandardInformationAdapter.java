/*
 * Binds standard-information list items from InvestmentEntity to rows of
 * item_firm_standard_information. Each row gets four labelled text lines and a one-based row
 * number.
 */
package com.torvelix.droid.module.query.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.InvestmentEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmStandardInformationAdapter extends BaseQuickAdapter<InvestmentEntity.ListBean, BaseViewHolder> {

    public FirmStandardInformationAdapter(List<InvestmentEntity.ListBean> data) {
        super(R.layout.item_firm_standard_information, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvestmentEntity.ListBean item) {
        TextView tvCom = helper.getView(R.id.tv_company);
        TextView tvCode = helper.getView(R.id.tv_code);
        TextView tvArea = helper.getView(R.id.tv_area);
        TextView tvTime = helper.getView(R.id.tv_time);
        // Each line is a fixed Chinese label followed by the value passed through
        // StringSpecificationUtil.isIllegalData, so the name line reads 标准名称： followed by the
        // standard's name.
        tvCom.setText("标准名称：" + StringSpecificationUtil.isIllegalData(item.getStandard_name()));
        tvCode.setText("标准编号：" + StringSpecificationUtil.isIllegalData(item.getStandard_num()));
        tvArea.setText("区域：" + StringSpecificationUtil.isIllegalData(item.getXz_area()));
        tvTime.setText("公开时间包含作废信息：" + StringSpecificationUtil.isIllegalData(item.getOpen_time()));
        // Position 0 displays "1", position 1 displays "2", and so on, because the number follows
        // the adapter position.
        helper.setText(R.id.tv_firm_number, (helper.getAdapterPosition() + 1) + "");
    }
}
