/*
 * Shows custom keyword chips in a list that mixes word items with add-button items, choosing each
 * item's layout from the entity's add flag. An add item at a position at or past the limit hides
 * its background instead of showing its text.
 */
package com.torvelix.droid.module.custom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.CustomWordEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class CustomAdapter extends BaseQuickAdapter<CustomWordEntity, BaseViewHolder> {

    private final int CUSTOM_LAB = 1;
    private final int CUSTOM_ADD = 2;
    //最多可以添加几个
    private int limit = 3;

    public CustomAdapter(List<CustomWordEntity> list, int limit) {
        super(list);
        this.limit = limit;
        // An entity whose getAdd() is true maps to the add layout and anything else to the plain
        // word layout. These keys must match the types registered just below.
        setMultiTypeDelegate(new MultiTypeDelegate<CustomWordEntity>() {
            @Override
            protected int getItemType(CustomWordEntity entity) {
                if (entity.getAdd()) {
                    return CUSTOM_ADD;
                } else {
                    return CUSTOM_LAB;
                }
            }
        });
        getMultiTypeDelegate()
                .registerItemType(CUSTOM_LAB, R.layout.item_custom_lab)
                .registerItemType(CUSTOM_ADD, R.layout.item_custom_add_lab);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomWordEntity item) {
        int layoutId = helper.getItemViewType();
        switch (layoutId) {
            case CUSTOM_LAB:
                helper.setText(R.id.tv_key_name, item.getCustomWord());
                break;
            case CUSTOM_ADD:
                View bgView  =helper.getView(R.id.ll_take_bg);
                // Positions are zero-based, so with limit 3 an add item at position 3 (after three
                // words) is hidden, while one at position 2 stays visible with its text.
                if (helper.getAdapterPosition() >= limit) {
                    bgView.setVisibility(View.GONE);
                } else {
                    bgView.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_key_name, item.getCustomWord());
                }
                break;
        }
    }
}
