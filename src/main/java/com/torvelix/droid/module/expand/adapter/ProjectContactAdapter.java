/*
 * Binds participating-unit contact records to one row layout, numbering the rows and showing
 * company, unit type and contact details.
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

public class ProjectContactAdapter extends BaseQuickAdapter<BidVipDetailEntity.ConstructionNnitListBean, BaseViewHolder> {


    public ProjectContactAdapter(@Nullable List<BidVipDetailEntity.ConstructionNnitListBean> data) {
        super(R.layout.item_adapter_project_contact, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BidVipDetailEntity.ConstructionNnitListBean item) {

        // The row number is the holder's adapter position plus one, so the first row shows 1, and
        // any rows placed ahead of the data shift the count. Company name and unit type are shown
        // raw, while the four contact fields go through isIllegalData first.
        helper.setText(R.id.position, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.company_name, item.getCompany_name())
                .setText(R.id.unit_type, item.getUnit_type())
                .setText(R.id.contact_name, StringSpecificationUtil.isIllegalData(item.getContact_name()))
                .setText(R.id.contact_phone, StringSpecificationUtil.isIllegalData(item.getContact_phone()))
                .setText(R.id.contact_email, StringSpecificationUtil.isIllegalData(item.getContact_email()))
                .setText(R.id.contact_area, StringSpecificationUtil.isIllegalData(item.getContact_area()));

    }
}
