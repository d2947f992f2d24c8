/*
 * Shows news rows mixed with advertisement rows. The constructor maps getAD() to view type 2
 * (item_list_ad1) or 1 (item_news_image), and convert branches on the same numbers. Ad rows load
 * the ad content URL. News rows set the title and a tags-and-time line, show a top divider only at
 * the first position, and load an optional image through Glide.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.NewsEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    public NewsAdapter(List<NewsEntity> data) {
        super(data);

        setMultiTypeDelegate(new MultiTypeDelegate<NewsEntity>() {
            @Override
            protected int getItemType(NewsEntity entity) {
                //根据你的实体类来判断布局类型
                return entity.getAD() ? 2 : 1;
            }
        });

        //找对对应的布局
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_news_image)
                .registerItemType(2, R.layout.item_list_ad1);


    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        if (helper.getItemViewType() == 2) {
            ImageView ivListAd = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), ivListAd);
        } else {
            helper.setText(R.id.tv_news_title, item.getTitle())
                    .setText(R.id.tv_news_time, item.getTags() + "·" + item.getPubTime());
            ImageView iv = helper.getView(R.id.iv_news_image);
            View topLine = helper.getView(R.id.v_news_top);
            // Only adapter position 0 shows the top line. It is set both ways because rows are
            // recycled.
            if (helper.getAdapterPosition() == 0) {
                topLine.setVisibility(View.VISIBLE);
            } else {
                topLine.setVisibility(View.GONE);
            }
            // A null or empty image URL collapses the image view, so the row shows text only.
            if (ObjectUtils.isEmpty(item.getImg())) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getImg())
                        .into(iv);
            }
        }

    }
}
