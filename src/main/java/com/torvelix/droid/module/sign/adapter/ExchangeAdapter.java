/*
 * Binds each exchange option to a row showing its image loaded from a URL, its name, and its
 * points cost with a per-exchange suffix. The row's button is registered as a child click target.
 * Taps on it are delivered to the adapter's item-child click listener rather than being handled
 * here.
 */
package com.torvelix.droid.module.sign.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ExchangeEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ExchangeAdapter extends BaseQuickAdapter<ExchangeEntity, BaseViewHolder> {

    public ExchangeAdapter(List<ExchangeEntity> data) {
        super(R.layout.item_exchange, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeEntity item) {
        ImageView ivImg = (ImageView)helper.getView(R.id.iv_ex_img);
        ImageLoader.displayByUrl(mContext, item.getImg(), ivImg);

        // addOnClickListener only registers the button's id. The screen that owns the adapter must
        // set an OnItemChildClickListener to act on the press.
        helper.setText(R.id.tv_ex_title, item.getName())
                .setText(R.id.tv_ex_des, item.getCount()+"积分/次")
                .addOnClickListener(R.id.tv_ex_btn);
    }
}
