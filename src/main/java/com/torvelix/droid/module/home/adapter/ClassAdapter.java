/*
 * Fills the industry category grid with each category's name and its remote icon. The item at
 * adapter position 9 always shows the bundled home_class_all image instead of its icon URL.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CategoryEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 行业分类适配器
 */
public class ClassAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public ClassAdapter(List<CategoryEntity> list) {
        super(R.layout.item_home_class, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.tv_class_name, item.getCategoryName());
        // Position 9 is the tenth cell counting from zero, and its name still comes from the
        // category entity.
        if (helper.getAdapterPosition() == 9){
            ImageLoader.displayByRes(mContext, R.mipmap.home_class_all, (ImageView) helper.getView(R.id.iv_class_pic));
        }else {
            ImageLoader.displayByUrl(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_class_pic));
        }
    }
}
