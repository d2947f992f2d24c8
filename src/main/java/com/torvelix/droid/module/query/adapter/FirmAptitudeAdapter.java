/*
 * Shows FirmDetailEntity1 certificate entries in item_firm_aptitude rows. Each row has a row
 * number, the book name, the issue date, the end date and the code.
 */
package com.torvelix.droid.module.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmAptitudeAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmAptitudeAdapter(List<FirmDetailEntity1> detailEntityList) {
        super(R.layout.item_firm_aptitude, detailEntityList);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {
        // Each field passes through StringSpecificationUtil.isIllegalData before its fixed label
        // is prepended, so the label appears even when the value is replaced. The row number is
        // the position plus one; for example, index 0 shows 1.
        helper.setText(R.id.tv_firm_number,
                helper.getAdapterPosition() + 1+"")
                .setText(R.id.tv_firm_title, StringSpecificationUtil.isIllegalData(item.getBookName()))
                .setText(R.id.tv_firm_start_time, "发证日期："+StringSpecificationUtil.isIllegalData(item.getOpeningDate()))
                .setText(R.id.tv_firm_end_time, "截止日期："+ StringSpecificationUtil.isIllegalData(item.getEffectiveAt()))
                .setText(R.id.tv_firm_code, "证书编号："+StringSpecificationUtil.isIllegalData(item.getCode()));
    }
}
