/*
 * List adapter for DemandEntity rows that inflates item_demand for each row through
 * BaseQuickAdapter; its convert looks up the tv_demand_content and tv_demand_type views from the
 * holder.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DemandEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class DemandAdapter extends BaseQuickAdapter<DemandEntity, BaseViewHolder> {
    public DemandAdapter(List<DemandEntity> data) {
        super(R.layout.item_demand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandEntity item) {
        TextView tv_demand_content = (TextView) helper.getView(R.id.tv_demand_content);

        TextView tv_demand_type = (TextView) helper.getView(R.id.tv_demand_type);
    }

}
