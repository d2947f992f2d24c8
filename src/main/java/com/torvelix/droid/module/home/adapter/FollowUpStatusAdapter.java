/*
 * Lists follow-up statuses in item_adapter_folloe_status rows. Each bind writes the name and
 * copies getSelect() onto the name view's selected state, so a reused row always reflects its
 * current item.
 */
package com.torvelix.droid.module.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FollowStatusEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FollowUpStatusAdapter extends BaseQuickAdapter<FollowStatusEntity, BaseViewHolder> {
    public FollowUpStatusAdapter(@Nullable List<FollowStatusEntity> mData) {
        super(R.layout.item_adapter_folloe_status, mData);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FollowStatusEntity item) {
        helper.setText(R.id.name, item.getName());
        helper.getView(R.id.name).setSelected(item.getSelect());
    }

}
