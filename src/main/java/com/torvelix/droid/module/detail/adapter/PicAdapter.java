/*
 * Shows a list of image URL strings, loading each into the row's image view through
 * ImageLoader.displayByUrlV2; each row holds nothing but the image, and no click handling is set
 * here.
 */
package com.torvelix.droid.module.detail.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PicAdapter(List<String> newData) {
        super(R.layout.item_detail_pic, newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.displayByUrlV2(mContext, item, (ImageView) helper.getView(R.id.iv_detail_image),6);
    }
}
