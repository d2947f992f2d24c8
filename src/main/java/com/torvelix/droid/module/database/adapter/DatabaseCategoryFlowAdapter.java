/*
 * Binds each category entity to a flow item showing its name, with the selected state driving both
 * the text highlight and a tick icon.
 */
package com.torvelix.droid.module.database.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class DatabaseCategoryFlowAdapter extends BaseQuickAdapter<DatabaseCategoryEntity, BaseViewHolder> {
    public DatabaseCategoryFlowAdapter(List<DatabaseCategoryEntity> data) {
        super(R.layout.item_cooperation_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseCategoryEntity item) {
        TextView mTvContent = helper.getView(R.id.tv_type_content);
        ImageView mIvSelect = helper.getView(R.id.iv_type_select);
        mTvContent.setText(item.getName());
        // GONE rather than INVISIBLE, so an unselected item takes no space for the icon in the
        // flow.
        if (item.isSelect()) {
            mTvContent.setSelected(true);
            mIvSelect.setVisibility(View.VISIBLE);
        } else {
            mTvContent.setSelected(false);
            mIvSelect.setVisibility(View.GONE);
        }
    }
}
