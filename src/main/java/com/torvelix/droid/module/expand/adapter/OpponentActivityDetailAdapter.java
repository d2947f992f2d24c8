/*
 * Binds each opponent activity record to one draggable list row, filling the company name, time
 * and content text fields and loading the company logo with Glide.
 */
package com.torvelix.droid.module.expand.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.OpponentDetailEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class OpponentActivityDetailAdapter extends BaseItemDraggableAdapter<OpponentDetailEntity.DataBean, BaseViewHolder> {

    public OpponentActivityDetailAdapter(List<OpponentDetailEntity.DataBean> data) {
        super(R.layout.item_opponent_activity_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpponentDetailEntity.DataBean item) {
        helper.setText(R.id.tv_opponent_name, item.getCompanyName())
                .setText(R.id.tv_opponent_time, item.getCreateTime())
                .setText(R.id.tv_opponent_warning, item.getContent());
        ImageView imageView = helper.getView(R.id.iv_opponent_icon);
        // The same default company image covers both the loading phase and a failed load, so the
        // icon slot never stays empty while Glide works.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_company_default)
                .error(R.mipmap.ic_company_default);
        Glide.with(mContext).load(item.getLogo()).apply(options).into(imageView);
    }

}
