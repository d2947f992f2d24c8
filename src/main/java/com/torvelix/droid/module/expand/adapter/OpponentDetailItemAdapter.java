/*
 * Binds detail items that have a name and an optional type label. The type view is collapsed when
 * the item has no type.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.OpponentDetailItemEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class OpponentDetailItemAdapter extends BaseItemDraggableAdapter<OpponentDetailItemEntity, BaseViewHolder> {

    public OpponentDetailItemAdapter(List<OpponentDetailItemEntity> data) {
        super(R.layout.item_adapter_opponent_detail_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OpponentDetailItemEntity item) {
        TextView type = holder.getView(R.id.type);
        TextView name = holder.getView(R.id.name);

        // GONE removes the type view from layout when the type is empty. The else branch hides it
        // again on a reused holder that showed a type before.
        if (ObjectUtils.isNotEmpty(item.getType())) {
            type.setText(item.getType());
            type.setVisibility(View.VISIBLE);
        } else {
            type.setVisibility(View.GONE);
        }
        name.setText(item.getName());
    }
}
