/*
 * Shows FirmDetailEntity1 records in item_firm_bankruptcy rows: a row number plus title, cat, open
 * human and open time.
 */
package com.torvelix.droid.module.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmBankruptcyAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmBankruptcyAdapter(List<FirmDetailEntity1> detailEntityList) {
        super(R.layout.item_firm_bankruptcy, detailEntityList);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {
        // All four entity values go through StringSpecificationUtil.isIllegalData. The row number
        // comes from position + 1 + "", where the addition happens before string concatenation
        // because the expression is evaluated left to right; for example, position 0 gives "1".
        helper.setText(R.id.tv_firm_number,
                helper.getAdapterPosition() + 1+"")
                .setText(R.id.tv_firm_name, StringSpecificationUtil.isIllegalData(item.getTitle()))
                .setText(R.id.tv_case_type, StringSpecificationUtil.isIllegalData(item.getCat()))
                .setText(R.id.tv_firm_publish_person, StringSpecificationUtil.isIllegalData(item.getOpenHuman()))
                .setText(R.id.tv_firm_publish_time, StringSpecificationUtil.isIllegalData(item.getOpenTime()));
    }
}
