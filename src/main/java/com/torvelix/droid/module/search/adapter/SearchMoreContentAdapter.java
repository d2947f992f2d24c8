/*
 * Binds FirmIndustyEntity choices into the grid cells that SearchMoreAdapter builds, showing each
 * name and marking a cell selected when isCheck matches its position.
 */
package com.torvelix.droid.module.search.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmIndustyEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class SearchMoreContentAdapter extends BaseQuickAdapter<FirmIndustyEntity, BaseViewHolder> {

    public SearchMoreContentAdapter(List<FirmIndustyEntity> data) {
        super(R.layout.item_query_search_more_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmIndustyEntity item) {
        TextView tv = (TextView) helper.getView(R.id.tv_more_name);
        tv.setText(item.getName());
        // isCheck holds a position within this group's list, so a group whose items carry isCheck
        // 1 highlights only its second cell.
        if (item.getIsCheck() == helper.getAdapterPosition()) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
    }
}
