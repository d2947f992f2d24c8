/*
 * Renders CityEntity.ChildBean items as item_city rows, showing only each child's short name in
 * tv_city_name; LocaFragment uses it for the city column of the selected province.
 */
package com.torvelix.droid.module.loca.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CityEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class CityAdapter1 extends BaseQuickAdapter<CityEntity.ChildBean, BaseViewHolder> {

    public CityAdapter1(List<CityEntity.ChildBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity.ChildBean item) {

        helper.setText(R.id.tv_city_name, item.getShortName());

    }
}
