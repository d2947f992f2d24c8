/*
 * Single-layout adapter that shows each DatabaseCategoryEntity's name together with its selection
 * state.
 */
package com.torvelix.droid.module.database.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * One filter option a row (province, type, time, money...); the selected row is highlighted and
 * checked.
 */
public class DatabaseCategoryAdapter extends BaseQuickAdapter<DatabaseCategoryEntity, BaseViewHolder> {
    public DatabaseCategoryAdapter(List<DatabaseCategoryEntity> data) {
        super(R.layout.item_database_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseCategoryEntity item) {
        TextView tvContent = helper.getView(R.id.tv_type_content);
        ImageView ivSelect = helper.getView(R.id.iv_type_select);
        tvContent.setText(item.getName());
        // The same isSelect value drives both the text's selected state and the check icon's
        // visibility, so the two always agree after a bind. Changing the selection only shows once
        // the row is bound again.
        tvContent.setSelected(item.isSelect());
        ivSelect.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}
