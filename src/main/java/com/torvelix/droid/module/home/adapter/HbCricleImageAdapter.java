/*
 * Binds each string in the list as an image URL and loads it into the row's image view through
 * ImageLoader.disPlayRoundByUrl.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class HbCricleImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HbCricleImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_adapter_hbcricle_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView image = holder.getView(R.id.image);

        // Rows are recycled, so every bind starts a new load for the current item's URL using the
        // adapter's context.
        ImageLoader.disPlayRoundByUrl(mContext,item,image);
    }
}
