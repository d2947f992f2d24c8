/*
 * Lists recommended keyword strings and marks a row selected when the same word already appears in
 * the held tag list.
 */
package com.torvelix.droid.module.custom.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CustomWordEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class CustomRecommendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<CustomWordEntity> tagList;

    public CustomRecommendAdapter(List<String> list, List<CustomWordEntity> tagList) {
        super(R.layout.item_custom_recommend, list);
        // Kept by reference, so edits to the caller's list show on the next bind.
        this.tagList = tagList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView view = helper.getView(R.id.tv_key_name);
        view.setText(item);
        view.setSelected(isSelect(item));
    }

    /**
     * A linear scan comparing words with equals; an empty tag list leaves every row unselected.
     */
    private Boolean isSelect(String item) {
        for (CustomWordEntity entity : tagList) {
            if (entity.getCustomWord().equals(item)) {
                return true;
            }
        }
        return false;
    }
}
