/*
 * Lists ModelEntity rows by name, each with a collect icon that is drawn selected and whose taps
 * go to the adapter's child-click listener.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ModelEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ModelAdapter extends BaseQuickAdapter<ModelEntity, BaseViewHolder> {
    public ModelAdapter(List<ModelEntity> data) {
        super(R.layout.item_model, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelEntity item) {
        helper.setText(R.id.tv_firm_name, item.getName())
                .addOnClickListener(R.id.iv_home_collect);
        ImageView imageView = helper.getView(R.id.iv_home_collect);
        // Selected is forced to true on every bind, so the icon does not reflect any per-item
        // state.
        imageView.setSelected(true);
    }
}
