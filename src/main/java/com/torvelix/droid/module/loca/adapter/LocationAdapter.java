/*
 * Binds LocationEntity items to adapter_item_location rows, where a single text view shows the
 * city and mirrors the entity's select flag.
 */
package com.torvelix.droid.module.loca.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.LocationEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LocationAdapter extends BaseQuickAdapter<LocationEntity, BaseViewHolder> {

    public LocationAdapter(List<LocationEntity> data) {
        super(R.layout.adapter_item_location, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LocationEntity item) {
        TextView tvCityName = helper.getView(R.id.tv_city_name);

        tvCityName.setText(item.getCity());
        // The selected state is rewritten on every bind, so a recycled row never keeps a previous
        // item's highlight.
        tvCityName.setSelected(item.isSelect());

    }
}
