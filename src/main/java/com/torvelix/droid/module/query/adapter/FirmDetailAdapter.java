/*
 * Draws the company-info field list. Each item supplies a label, an icon drawable id and an
 * amount, and isShow decides both the icon's selected state and whether the amount appears. All
 * amount text uses one color fixed at construction.
 */
package com.torvelix.droid.module.query.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailItemEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 企业信息 字段 适配器
 */
public class FirmDetailAdapter extends BaseQuickAdapter<FirmDetailItemEntity, BaseViewHolder> {

    /**
     * A packed color int handed to setTextColor on every bind. The two-argument constructor
     * replaces it, so callers pass a color value there, not a resource id.
     */
    private int colorResID = Color.parseColor("#a1a1a1");

    public FirmDetailAdapter(List<FirmDetailItemEntity> list) {
        super(R.layout.item_firm_detail, list);
    }

    public FirmDetailAdapter(List<FirmDetailItemEntity> list, int colorResID) {
        super(R.layout.item_firm_detail, list);
        this.colorResID = colorResID;
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailItemEntity item) {
        ((TextView) helper.getView(R.id.tv_detail_name)).setText(item.getName());
        ImageView image = helper.getView(R.id.iv_detail_mark);
        // getResId is resolved as a drawable on every bind, so it must name an existing drawable
        // resource.
        image.setImageDrawable(mContext.getResources().getDrawable(item.getResId()));
        // Setting the selected state on both branches keeps a recycled icon from carrying an
        // earlier row's state.
        if (item.isShow()) {
            image.setSelected(true);
        } else {
            image.setSelected(false);
        }
        helper.setTextColor(R.id.tv_detail_amount, colorResID);
        // When the field is hidden or has no amount, the text is cleared to "" so a recycled view
        // does not keep another row's amount.
        if (item.isShow() && ObjectUtils.isNotEmpty(item.getAmount())) {
            helper.setText(R.id.tv_detail_amount, item.getAmount());
        } else {
            helper.setText(R.id.tv_detail_amount, "");
        }
    }
}
