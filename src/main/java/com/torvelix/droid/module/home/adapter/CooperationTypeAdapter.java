/*
 * Binds each DemandTypeContentEntity to an item_cooperation_type row showing its name, with the
 * iv_select check image shown for a selected item and set to GONE otherwise.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DemandTypeContentEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class CooperationTypeAdapter extends BaseQuickAdapter<DemandTypeContentEntity, BaseViewHolder> {

    public CooperationTypeAdapter(List<DemandTypeContentEntity> data) {
        super(R.layout.item_cooperation_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandTypeContentEntity item) {
        helper.setText(R.id.tv_type_content, item.getName());
        ImageView iv_select = helper.getView(R.id.iv_select);
        // Both states are set on every bind so a recycled row never keeps another item's check
        // mark.
        if (item.isSelect()) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
    }
}
