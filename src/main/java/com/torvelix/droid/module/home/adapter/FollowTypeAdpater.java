/*
 * Shows each follow type's name in an item_follow_type row and copies the item's isSelect() flag
 * onto the TextView's selected state, where state-based drawables or colours in the layout can
 * react to it.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FollowTypeEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FollowTypeAdpater extends BaseQuickAdapter<FollowTypeEntity, BaseViewHolder> {
    public FollowTypeAdpater(List<FollowTypeEntity> mList) {
        super(R.layout.item_follow_type, mList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FollowTypeEntity item) {
        TextView textView = helper.getView(R.id.tv_type_name);
        textView.setText(item.getType());
        // Both branches set the flag explicitly, so a reused view never keeps the selection of the
        // item it showed before.
        if (item.isSelect()){
            textView.setSelected(true);
        }else {
            textView.setSelected(false);
        }
    }
}
