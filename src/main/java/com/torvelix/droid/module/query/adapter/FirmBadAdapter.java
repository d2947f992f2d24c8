/*
 * Shows CreditEntity records in fragment_item_credit rows. Each row has a row number; getNeirong,
 * getBianhao and getEndDate are shown as-is, and getZhuti and getBumen appear behind fixed labels.
 */
package com.torvelix.droid.module.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CreditEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmBadAdapter extends BaseQuickAdapter<CreditEntity, BaseViewHolder> {

    public FirmBadAdapter(List<CreditEntity> detailEntityList) {
        super(R.layout.fragment_item_credit, detailEntityList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditEntity item) {
        // Unlike the adapters that use StringSpecificationUtil, these values are set raw. A null
        // from a labelled getter is therefore shown as the text null after the label.
        helper.setText(R.id.tv_firm_number,
                helper.getAdapterPosition() + 1+"")
                .setText(R.id.tv_firm_name, item.getNeirong())
                .setText(R.id.tv_firm_no, item.getBianhao())
                .setText(R.id.tv_firm_time, item.getEndDate())
                .setText(R.id.tv_firm_zhuti, "诚信记录主体："+item.getZhuti())
                .setText(R.id.tv_firm_bumen, "实施部门："+item.getBumen());
    }
}
