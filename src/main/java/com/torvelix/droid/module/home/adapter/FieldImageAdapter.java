/*
 * Shows a list of image URL strings in item_adapter_fieldimage cells, loading each URL into the
 * cell's image view through ImageLoader.disPlayRoundByUrl.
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

public class FieldImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FieldImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_adapter_fieldimage, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String url) {
        // The view id comes from the Matisse library's R class, so the item layout's ImageView
        // must carry that id.
        ImageView image = helper.getView(com.zhihu.matisse.R.id.image);
        ImageLoader.disPlayRoundByUrl(mContext,url,image);
    }
}
