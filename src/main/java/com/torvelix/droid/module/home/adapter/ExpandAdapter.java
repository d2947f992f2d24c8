/*
 * Binds DatabaseEntity tiles to item_expand with a name, an image and an optional corner badge,
 * iv_class_hot. The badge is shown for adapter positions listed in indexs, which callers set
 * through setIndexs. It is also shown for two specific names, which get their own badge images.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DatabaseEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ExpandAdapter extends BaseQuickAdapter<DatabaseEntity, BaseViewHolder> {
    /**
     * Adapter positions that show the badge; null or empty shows none by position. The array is
     * read at bind time, so a new one affects rows bound after setIndexs.
     */
    private int[] indexs;
    public ExpandAdapter(List<DatabaseEntity> data) {
        super(R.layout.item_expand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseEntity item) {
        helper.setText(R.id.tv_class_name, item.getName());
        ImageView iv_class_hot = helper.getView(R.id.iv_class_hot);

        if (ObjectUtils.isNotEmpty(indexs)){
            for (int i = 0; i < indexs.length; i++) {
                // Example: indexs {2, 4} shows the badge at position 2 with the layout's own
                // image, and at position 4 with ic_home_class_new.
                if (helper.getAdapterPosition() == indexs[i]) {
                    if (indexs[i]==4){
                        ImageLoader.displayByRes(mContext,R.mipmap.ic_home_class_new,iv_class_hot);
                    }
                    iv_class_hot.setVisibility(View.VISIBLE);
                }
            }
        }
        // The name checks run after the position loop, so their images replace any position badge
        // on those rows.
        if (item.getName().equals("VIP项目")){
            iv_class_hot.setVisibility(View.VISIBLE);
            ImageLoader.displayByRes(mContext,R.mipmap.ic_home_class_qi,iv_class_hot);
        }
        if (item.getName().equals("商机宝")){
            iv_class_hot.setVisibility(View.VISIBLE);
            ImageLoader.displayByRes(mContext,R.mipmap.ic_mianfei,iv_class_hot);
        }
        helper.setImageResource(R.id.iv_class_pic, item.getImageRes());
    }

    /**
     * Returns the stored array itself, so changes made to it are seen by later binds.
     */
    public int[] getIndexs() {
        return indexs;
    }

    public void setIndexs(int[] indexs) {
        this.indexs = indexs;
    }
}
