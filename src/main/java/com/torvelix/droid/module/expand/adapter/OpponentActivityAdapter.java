/*
 * Shows competitor activity rows mixed with advertisement rows in a draggable list. The
 * constructor maps getAD() to view type 2 (item_list_ad1) or 1 (item_opponent_activity). convert
 * loads the ad content URL for ad rows and shows company name, creation time and logo for other
 * rows. The nested AbSpacesItemDecoration adds vertical gaps between rows and does not depend on
 * the adapter's data.
 */
package com.torvelix.droid.module.expand.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.OpponentActivityEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseItemDraggableAdapter adds drag and swipe support, which stays off until the caller enables
 * it; binding works as in BaseQuickAdapter.
 */
public class OpponentActivityAdapter extends BaseItemDraggableAdapter<OpponentActivityEntity.DataBean, BaseViewHolder> {


    public OpponentActivityAdapter(List<OpponentActivityEntity.DataBean> data) {
        super(data);

        setMultiTypeDelegate(new MultiTypeDelegate<OpponentActivityEntity.DataBean>() {
            @Override
            protected int getItemType(OpponentActivityEntity.DataBean entity) {
                //根据你的实体类来判断布局类型
                return entity.getAD() ? 2 : 1;
            }
        });

        //找对对应的布局
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_opponent_activity)
                .registerItemType(2, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpponentActivityEntity.DataBean item) {
        if (helper.getItemViewType() == 2) {
            ImageView ivListAd = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), ivListAd);
        } else {
            TextView tvOpponentName = helper.getView(R.id.tv_opponent_name);
            TextView tvOpponentTime = helper.getView(R.id.tv_opponent_time);
            tvOpponentName.setText(item.getCompanyName());
            tvOpponentTime.setText(item.getCreateTime());
            TextView tvOpponentActivity = helper.getView(R.id.tv_opponent_activity);
            ImageView ivActivityRed = helper.getView(R.id.iv_activity_red);
            List<String> list = new ArrayList<>();


            ImageView ivOpponentIcon = helper.getView(R.id.iv_opponent_icon);
            // The default company icon serves as both the placeholder while the logo loads and the
            // image shown if loading fails.
            RequestOptions requestOptions = new RequestOptions().
                    placeholder(R.mipmap.ic_company_default).
                    error(R.mipmap.ic_company_default);
            Glide.with(mContext).load(item.getLogo()).apply(requestOptions).into(ivOpponentIcon);
        }

    }


    //RecyclerView列表添加间距
    public static class AbSpacesItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap in pixels. Every row gets it below, and every row but the first also gets it above,
         * so adjacent rows end up two gaps apart.
         */
        private int space;

        public AbSpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            //表示每一个item的底部间距为space
            outRect.bottom = space;
            //表示从第二个开始每个item顶部间距都为space
            if (parent.getChildAdapterPosition(view) != 0) {
                // For space = 8, the first row gets top 0 and bottom 8 and the second gets top 8
                // and bottom 8, so 16 pixels separate them.
                outRect.top = space;
            }
        }
    }
}
