/*
 * Binds construction review records from BidVipDetailEntity into list rows using the single
 * item_adapter_examination layout. BaseQuickAdapter inflates that layout per row and calls
 * convert, which fills five text views from the bean.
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

public class ExaminationAdapter extends BaseQuickAdapter<BidVipDetailEntity.ConstructionNewBean, BaseViewHolder> {

    /**
     * A null list is accepted; BaseQuickAdapter then starts from its own empty list.
     */
    public ExaminationAdapter(@Nullable List<BidVipDetailEntity.ConstructionNewBean> data) {
        super(R.layout.item_adapter_examination, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BidVipDetailEntity.ConstructionNewBean item) {
        // Each raw value is passed through StringSpecificationUtil.isIllegalData, and that
        // helper's result is what the row displays.
        helper.setText(R.id.construction_number, StringSpecificationUtil.isIllegalData(item.getConstruction_number()))
                .setText(R.id.construction_unit_name, StringSpecificationUtil.isIllegalData(item.getConstruction_unit_name()))
                .setText(R.id.review_passed, StringSpecificationUtil.isIllegalData(item.getReview_passed()))
                .setText(R.id.construction_time, StringSpecificationUtil.isIllegalData(item.getConstruction_time()))
                .setText(R.id.recording_time, StringSpecificationUtil.isIllegalData(item.getRecording_time()));

    }
}
