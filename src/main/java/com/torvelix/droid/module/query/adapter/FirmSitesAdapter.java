/*
 * Binds website-record entries to rows of item_firm_sites. It writes a one-based row number
 * followed by seven fields from the entity, passing each through
 * StringSpecificationUtil.isIllegalData before display.
 */
package com.torvelix.droid.module.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmSitesAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmSitesAdapter(List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_sites, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {
        // The row number is the adapter position plus one, so position 0 shows "1" and position 4
        // shows "5". It comes from the row's position and not from any value stored in the entity,
        // so it is recomputed on every bind.
        helper.setText(R.id.tv_firm_number, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.tv_firm_title, StringSpecificationUtil.isIllegalData(item.getWebName()))
                .setText(R.id.tv_firm_time, StringSpecificationUtil.isIllegalData(item.getDate()))
                .setText(R.id.tv_firm_code, StringSpecificationUtil.isIllegalData(item.getRecord()))
                .setText(R.id.tv_firm_index, StringSpecificationUtil.isIllegalData(item.getWebHead()))
                .setText(R.id.tv_firm_domain, StringSpecificationUtil.isIllegalData(item.getDomain()))
                .setText(R.id.tv_firm_status, StringSpecificationUtil.isIllegalData(item.getState()))
                .setText(R.id.tv_firm_type, StringSpecificationUtil.isIllegalData(item.getUnitProperty()));
    }
}
