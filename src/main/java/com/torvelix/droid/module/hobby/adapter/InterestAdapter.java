/*
 * Binds each InterestEntity into the item_hobby row, showing its category name and marking the
 * title selected only when is_select equals 1.
 */
package com.torvelix.droid.module.hobby.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.InterestEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 行业标签
 *
 */
public class InterestAdapter extends BaseQuickAdapter<InterestEntity, BaseViewHolder> {

    public InterestAdapter(List<InterestEntity> data) {
        super(R.layout.item_hobby, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestEntity item) {
        TextView tvHobby = helper.getView(R.id.tv_hobby_title);
        tvHobby.setText(item.getCategoryName());

        // Any value other than 1 counts as unselected, and both states are set because rows are
        // recycled.
        if (item.getIs_select() == 1) {
            tvHobby.setSelected(true);
        } else {
            tvHobby.setSelected(false);
        }
    }
}
