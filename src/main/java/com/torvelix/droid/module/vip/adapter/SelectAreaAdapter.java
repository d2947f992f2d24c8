/*
 * Adapter for a list of two row kinds, chosen by CityEntity.getType(). Type 0 is a city row with
 * its name, plus a delete control and view1 that show only while the entity is selected. Type 1 is
 * an add row whose item_add view forwards clicks to the adapter's child-click listener. Clicks on
 * del_city are registered as child clicks for every row.
 */
package com.torvelix.droid.module.vip.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.CityEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectAreaAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {

    public SelectAreaAdapter(@Nullable List<CityEntity> data) {
        super(R.layout.item_adapter_select_area, data);

        // Row type comes straight from the entity, so any type other than 0 or 1 has no registered
        // layout.
        setMultiTypeDelegate(new MultiTypeDelegate<CityEntity>() {
            @Override
            protected int getItemType(CityEntity cityEntity) {
                return cityEntity.getType();
            }
        });

        // Type 0 reuses the city layout also given to super; type 1 inflates the add-row layout.
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_adapter_select_area)
                .registerItemType(1, R.layout.item_adapter_add_area);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CityEntity item) {
        // Add rows get only the click hookup, with no text or selection state.
        if (helper.getItemViewType() == 1) {
            helper.addOnClickListener(R.id.item_add);
        } else {
            helper.setText(R.id.tv_name, item.getShortName());
            helper.itemView.setSelected(item.isSelect());
            if (item.isSelect()) {
                helper.getView(R.id.view1).setVisibility(View.VISIBLE);
                helper.getView(R.id.del_city).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.view1).setVisibility(View.GONE);
                helper.getView(R.id.del_city).setVisibility(View.GONE);
            }
        }

        // This runs after both branches. An entity named 全国 never shows del_city or view1, even
        // while selected. For example, a selected 全国 row first turns both visible and then hides
        // them here.
        if (ObjectUtils.isNotEmpty(item.getShortName()) && item.getShortName().equals("全国")) {
            helper.getView(R.id.del_city).setVisibility(View.GONE);
            helper.getView(R.id.view1).setVisibility(View.GONE);
        }

        // Registered whatever the row type, so the listener gets the position and has to check the
        // item itself.
        helper.addOnClickListener(R.id.del_city);
    }
}
