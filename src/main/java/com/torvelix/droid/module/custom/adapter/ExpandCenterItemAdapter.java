/*
 * Binds category rows that show a name. When the entity is flagged selected, the row marks its
 * text and container selected and reveals a check icon. The entity's flag is the only state read
 * here, and this adapter never changes it.
 */
package com.torvelix.droid.module.custom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ExpandCenterItemAdapter extends BaseQuickAdapter<DatabaseCategoryEntity, BaseViewHolder> {
    public ExpandCenterItemAdapter(List<DatabaseCategoryEntity> list) {
        super(R.layout.item_adapter_select_center_type, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseCategoryEntity item) {
        TextView tvContent = helper.getView(R.id.tv_type_content);
        RelativeLayout contentView = helper.getView(R.id.rl_type_content);
        ImageView imgSelect = helper.getView(R.id.iv_type_yes);
        tvContent.setText(item.getName());
        // Both branches set every view, so a recycled row never keeps the selection look of the
        // item it showed before.
        if (item.isSelect()) {
            tvContent.setSelected(true);
            contentView.setSelected(true);
            imgSelect.setVisibility(View.VISIBLE);
        } else {
            tvContent.setSelected(false);
            contentView.setSelected(false);
            imgSelect.setVisibility(View.GONE);
        }
    }
}
