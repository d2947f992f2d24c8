/*
 * Binds each model entity's name into a single-layout row.
 */
package com.torvelix.droid.module.database.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DatabaseModelEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 企业查询-基础列表适配器
 * <p>
 */

public class DatabaseModelAdapter extends BaseQuickAdapter<DatabaseModelEntity, BaseViewHolder> {
    public DatabaseModelAdapter(List<DatabaseModelEntity> data) {
        super(R.layout.item_database_model, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseModelEntity item) {
        helper.setText(R.id.tv_database_name, item.getName());

    }

}
