/*
 * Binds contract registration records from BidVipDetailEntity into list rows using the single
 * item_adapter_contract_level layout. BaseQuickAdapter inflates that layout for each row and calls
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

public class ContractLevelAdapter extends BaseQuickAdapter<BidVipDetailEntity.ContractRegistrationBean, BaseViewHolder> {

    /**
     * A null list is accepted; BaseQuickAdapter then starts from its own empty list.
     */
    public ContractLevelAdapter(@Nullable List<BidVipDetailEntity.ContractRegistrationBean> data) {
        super(R.layout.item_adapter_contract_level, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BidVipDetailEntity.ContractRegistrationBean item) {
        // Each of the five raw values is passed through StringSpecificationUtil.isIllegalData, and
        // whatever that helper returns is what the row shows.
        helper.setText(R.id.contract_type, StringSpecificationUtil.isIllegalData(item.getContract_type()))
                .setText(R.id.contractUnit_name, StringSpecificationUtil.isIllegalData(item.getContractUnit_name()))
                .setText(R.id.contract_number, StringSpecificationUtil.isIllegalData(item.getContract_number()))
                .setText(R.id.contract_money, StringSpecificationUtil.isIllegalData(item.getContract_money()))
                .setText(R.id.releaseUnit_name, StringSpecificationUtil.isIllegalData(item.getReleaseUnit_name()));

    }

}
