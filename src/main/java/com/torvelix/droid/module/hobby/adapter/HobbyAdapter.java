/*
 * Binds each CategoryEntity into the item_hobby row, showing its category name and putting the
 * title into the selected state exactly when the entity is checked.
 */
package com.torvelix.droid.module.hobby.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CategoryEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 行业标签
 *
 */
public class HobbyAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public HobbyAdapter(List<CategoryEntity> data) {
        super(R.layout.item_hobby, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        TextView tvHobby = helper.getView(R.id.tv_hobby_title);
        tvHobby.setText(item.getCategoryName());
        // Both branches set the state explicitly because rows are recycled, and a reused row would
        // otherwise keep the previous item's selection.
        if (item.isCheck()) {
            tvHobby.setSelected(true);
        } else {
            tvHobby.setSelected(false);
        }
    }
}
