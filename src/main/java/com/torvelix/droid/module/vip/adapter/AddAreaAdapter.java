/*
 * Shows each CityEntity as one item_adapter_addarea row with its short name, and marks the row
 * view selected when the entity's flag is set.
 */
package com.torvelix.droid.module.vip.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CityEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class AddAreaAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {

    public AddAreaAdapter(@Nullable List<CityEntity> data) {
        super(R.layout.item_adapter_addarea, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityEntity item) {
        helper.setText(R.id.tv_name, item.getShortName());
        // Selection lives on the entity, so a recycled row always takes the flag of the item now
        // bound to it.
        helper.itemView.setSelected(item.isSelect());
    }
}
