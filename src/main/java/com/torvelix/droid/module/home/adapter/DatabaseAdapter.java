/*
 * Binds each DatabaseEntity to an item_database tile, writing its name into tv_class_name and
 * setting its image resource id on iv_class_pic; no other state is kept.
 */
package com.torvelix.droid.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DatabaseEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class DatabaseAdapter extends BaseQuickAdapter<DatabaseEntity, BaseViewHolder> {
    public DatabaseAdapter(List<DatabaseEntity> data) {
        super(R.layout.item_database, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseEntity item) {
        helper.setText(R.id.tv_class_name, item.getName());
        helper.setImageResource(R.id.iv_class_pic, item.getImageRes());
    }

}
