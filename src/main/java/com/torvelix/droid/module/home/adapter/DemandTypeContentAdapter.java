/*
 * Binds DemandTypeContentEntity items to item_query_search_more_content cells, showing the name in
 * tv_more_name and marking the view selected when isSelect is set, so a state-list background can
 * show the choice.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DemandTypeContentEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class DemandTypeContentAdapter extends BaseQuickAdapter<DemandTypeContentEntity, BaseViewHolder> {

    public DemandTypeContentAdapter(List<DemandTypeContentEntity> data) {
        super(R.layout.item_query_search_more_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandTypeContentEntity item) {
        TextView tv_more_name = helper.getView(R.id.tv_more_name);
        tv_more_name.setText(item.getName());
        // The selected state is cleared explicitly for unselected items because holders are
        // recycled.
        if (item.isSelect()) {
            tv_more_name.setSelected(true);
        } else {
            tv_more_name.setSelected(false);
        }
    }
}
