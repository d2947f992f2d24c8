/*
 * Binds ConitionsEntity items to the item_conitions row. Each row shows the item's name, and a row
 * counts as selected when the item's isCheck value equals that row's own adapter position.
 */
package com.torvelix.droid.module.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ConitionsEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ConitionsAdapter extends BaseQuickAdapter<ConitionsEntity, BaseViewHolder> {

    public ConitionsAdapter( List<ConitionsEntity> data) {
        super(R.layout.item_conitions, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ConitionsEntity item) {
        TextView tv = (TextView) helper.getView(R.id.tv_conitions_content);
        ImageView ivSelect= (ImageView) helper.getView(R.id.iv_conitions_select);
        tv.setText(item.getName());
        // isCheck holds a position, not a flag: an item at position 2 with isCheck 2 shows
        // selected text and the check icon, while isCheck 0 or -1 leaves it unselected with the
        // icon gone.
        if (item.getIsCheck() == helper.getAdapterPosition()) {
            tv.setSelected(true);
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            tv.setSelected(false);
            ivSelect.setVisibility(View.GONE);
        }
    }
}
