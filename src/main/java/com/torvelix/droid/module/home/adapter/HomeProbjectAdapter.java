/*
 * Renders home entries where each HomeProbjectEntity supplies a drawable resource id for the logo
 * and a name for the title of an item_adapter_home row.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.HomeProbjectEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class HomeProbjectAdapter extends BaseQuickAdapter<HomeProbjectEntity, BaseViewHolder> {

    public HomeProbjectAdapter(@Nullable List<HomeProbjectEntity> data) {
        super(R.layout.item_adapter_home, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeProbjectEntity item) {
        ((ImageView) holder.getView(R.id.logo)).setImageResource(item.getLogo());
        // The logo above is applied with setImageResource, so getLogo() must return a resource id
        // rather than a URL.
        holder.setText(R.id.tv_title, item.getName());
    }
}
