/*
 * Binds tender records to one row layout, showing winning unit, tender type and style, win date,
 * amount and notice number.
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

public class VipTenderAdapter extends BaseQuickAdapter<BidVipDetailEntity.TenderNewBean, BaseViewHolder> {


    public VipTenderAdapter(@Nullable List<BidVipDetailEntity.TenderNewBean> data) {
        super(R.layout.item_adapter_vip_tender, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BidVipDetailEntity.TenderNewBean item) {

        // All six values pass through StringSpecificationUtil.isIllegalData, so the text shown is
        // that call's result and not the raw field.
        helper.setText(R.id.win_unit, StringSpecificationUtil.isIllegalData(item.getWin_unit()))
                .setText(R.id.tender_type, StringSpecificationUtil.isIllegalData(item.getTender_type()))
                .setText(R.id.tender_style, StringSpecificationUtil.isIllegalData(item.getTender_style()))
                .setText(R.id.win_date, StringSpecificationUtil.isIllegalData(item.getWin_date()))
                .setText(R.id.win_money, StringSpecificationUtil.isIllegalData(item.getWin_money()))
                .setText(R.id.winNotice_number, StringSpecificationUtil.isIllegalData(item.getWinNotice_number()));

    }
}
