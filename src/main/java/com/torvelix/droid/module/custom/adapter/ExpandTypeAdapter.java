/*
 * Binds type options as name labels whose text and container take the selected state from each
 * entity's flag. ExpandTypeListAdapter sets those flags on tap and refreshes this adapter.
 */
package com.torvelix.droid.module.custom.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ExpandTypeEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ExpandTypeAdapter extends BaseQuickAdapter<ExpandTypeEntity, BaseViewHolder> {
    public ExpandTypeAdapter(List<ExpandTypeEntity> list) {
        super(R.layout.item_adapter_expand_type, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpandTypeEntity item) {
        TextView tvContent = helper.getView(R.id.tv_type_content);
        RelativeLayout linType = helper.getView(R.id.rl_type_content);
        tvContent.setText(item.getName());
        // Setting both states in each branch clears leftover state on recycled rows.
        if (item.isSelect()) {
            tvContent.setSelected(true);
            linType.setSelected(true);
        } else {
            tvContent.setSelected(false);
            linType.setSelected(false);
        }
    }
}
