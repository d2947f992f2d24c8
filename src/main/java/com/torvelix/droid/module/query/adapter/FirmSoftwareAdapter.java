/*
 * Binds software-registration entries to rows of item_firm_software. It writes a one-based row
 * number followed by six entity fields, passing each through StringSpecificationUtil.isIllegalData
 * before display.
 */
package com.torvelix.droid.module.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmSoftwareAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmSoftwareAdapter(List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_software, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {
        // The number is getAdapterPosition() + 1 joined to an empty string to make text, so
        // position 2 displays "3". Because it follows the position, it is recomputed on every
        // bind.
        helper.setText(R.id.tv_firm_number, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.tv_firm_title, StringSpecificationUtil.isIllegalData( item.getFullName()))
                .setText(R.id.tv_firm_name, StringSpecificationUtil.isIllegalData(item.getAbbreviation()))
                .setText(R.id.tv_firm_time, StringSpecificationUtil.isIllegalData(item.getRegisterDate()))
                .setText(R.id.tv_firm_type, StringSpecificationUtil.isIllegalData(item.getClassification()))
                .setText(R.id.tv_firm_version, StringSpecificationUtil.isIllegalData(item.getVersion()))
                .setText(R.id.tv_firm_reg_code, StringSpecificationUtil.isIllegalData(item.getRegister()));
    }
}
