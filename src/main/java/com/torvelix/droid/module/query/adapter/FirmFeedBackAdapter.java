/*
 * Lists correction categories for an objection form. Each row shows a type label and a check icon
 * that follows the item's isChecked flag.
 */
package com.torvelix.droid.module.query.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmCheckEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 异议反馈 纠正类别 适配器
 */
public class FirmFeedBackAdapter extends BaseQuickAdapter<FirmCheckEntity, BaseViewHolder> {

    public FirmFeedBackAdapter(List<FirmCheckEntity> list) {
        super(R.layout.item_firm_feedback, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmCheckEntity item) {
        helper.setText(R.id.tv_type, item.getCorrectionType());
        ImageView imageView = helper.getView(R.id.iv_check);
        // Both branches set the image, so a recycled row always shows the current item's checked
        // state and never the previous one's.
        if (item.isChecked()) {
            imageView.setImageResource(R.mipmap.ic_check_on);
        } else {
            imageView.setImageResource(R.mipmap.ic_check_off);
        }
    }
}
