/*
 * Uses the same row binding as ConitionsAdapter, but over FirmIndustyEntity items: the name text,
 * plus selected state and a visible check icon when isCheck equals the row's adapter position.
 */
package com.torvelix.droid.module.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmIndustyEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmIndustyAdapter extends BaseQuickAdapter<FirmIndustyEntity, BaseViewHolder> {

    public FirmIndustyAdapter(List<FirmIndustyEntity> data) {
        super(R.layout.item_conitions, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmIndustyEntity item) {
        TextView tv = (TextView) helper.getView(R.id.tv_conitions_content);
        ImageView ivSelect= (ImageView) helper.getView(R.id.iv_conitions_select);
        tv.setText(item.getName());
        // GONE, not INVISIBLE, means the icon takes no space in unselected rows; because the test
        // compares against the adapter position, an item that moves changes its selection unless
        // isCheck is updated with it.
        if (item.getIsCheck() == helper.getAdapterPosition()) {
            tv.setSelected(true);
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            tv.setSelected(false);
            ivSelect.setVisibility(View.GONE);
        }
    }
}
