/*
 * Shows category names as selectable rows, reading each row's selected state from the entity
 * itself.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class TypeSelectAdapter extends BaseQuickAdapter<DatabaseCategoryEntity, BaseViewHolder> {

    public TypeSelectAdapter(List<DatabaseCategoryEntity> data) {
        super(R.layout.item_type_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DatabaseCategoryEntity item) {
        TextView tv_conitions_content = helper.getView(R.id.tv_conitions_content);
        ImageView iv_check = helper.getView(R.id.iv_conitions_select);

        tv_conitions_content.setText(item.getName());
        // Selection lives in the entity, so callers change isSelect on the item and then refresh.
        // A selected row gets the selected text state and a visible check icon, while other rows
        // hide the icon with GONE.
        if (item.isSelect()) {
            tv_conitions_content.setSelected(true);
            iv_check.setVisibility(View.VISIBLE);
        } else {
            tv_conitions_content.setSelected(false);
            iv_check.setVisibility(View.GONE);
        }
    }
}
