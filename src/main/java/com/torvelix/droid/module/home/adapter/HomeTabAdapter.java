/*
 * Renders tab entries where each DatabaseEntity supplies an image resource id and a label for an
 * item_home_tab row.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DatabaseEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class HomeTabAdapter extends BaseQuickAdapter<DatabaseEntity, BaseViewHolder> {

    public HomeTabAdapter(@Nullable List<DatabaseEntity> data) {
        super(R.layout.item_home_tab, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DatabaseEntity item) {
        ((ImageView) holder.getView(R.id.img)).setImageResource(item.getImageRes());
        // getImageRes() is applied above with setImageResource, so entries carry packaged
        // drawables, not remote images.
        holder.setText(R.id.tv, item.getName());
    }
}
