/*
 * Shows competitor summary rows mixed with advertisement rows in a draggable list. The constructor
 * maps getAD() to view type 2 (item_list_ad1) or 1 (item_opponent_activity). For type 2, convert
 * loads the ad content URL. For type 1, it shows the company name, up to three count lines for
 * bid, business and judicial records, and a no-data view when all three counts are zero. The
 * nested AbSpacesItemDecoration spaces rows the same way as the one in OpponentActivityAdapter.
 */
package com.torvelix.droid.module.expand.adapter;

import android.graphics.Rect;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.OpponentActivityEntity1;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class OpponentActivityAdapter1 extends BaseItemDraggableAdapter<OpponentActivityEntity1, BaseViewHolder> {


    public OpponentActivityAdapter1(List<OpponentActivityEntity1> data) {
        super(data);

        setMultiTypeDelegate(new MultiTypeDelegate<OpponentActivityEntity1>() {
            @Override
            protected int getItemType(OpponentActivityEntity1 entity) {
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
    protected void convert(BaseViewHolder helper, OpponentActivityEntity1 item) {
        if (helper.getItemViewType() == 2) {
            ImageView ivListAd = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), ivListAd);
        } else {

            TextView tvOpponentName = helper.getView(R.id.tv_opponent_name);
            tvOpponentName.setText(item.getCompany());

            // ll_data holds the three count lines, and nodata takes its place when there is
            // nothing to show.
            LinearLayout data = helper.getView(R.id.ll_data);
            TextView nodata = helper.getView(R.id.nodata);

            //字体加色
            TextView bid = helper.getView(R.id.bid);
            TextView business = helper.getView(R.id.business);
            TextView judicial = helper.getView(R.id.judicial);

            // Each count line shows only when its count is non-zero. The number and the 条 unit are
            // wrapped in a font tag, so Html.fromHtml colours them; for example, getBid() = 3
            // renders the label followed by a coloured "3条".
            if (item.getBid() != 0) {
                bid.setVisibility(View.VISIBLE);
                bid.setText(Html.fromHtml("招标项目<font color='#306ee5'>" + item.getBid() + "条</font>"));
            } else {
                bid.setVisibility(View.GONE);
            }
            if (item.getBusiness() != 0) {
                business.setVisibility(View.VISIBLE);
                business.setText(Html.fromHtml("工商信息<font color='#306ee5'>" + item.getBusiness() + "条</font>"));
            } else {
                business.setVisibility(View.GONE);
            }
            if (item.getJudicial() != 0) {
                judicial.setVisibility(View.VISIBLE);
                judicial.setText(Html.fromHtml("裁判文书<font color='#306ee5'>" + item.getJudicial() + "条</font>"));
            } else {
                judicial.setVisibility(View.GONE);
            }

            // Checked after the three lines are set: when all counts are 0, ll_data gives way to
            // nodata. Otherwise ll_data shows whichever lines remain; for example, bid 0, business
            // 2 and judicial 0 leaves only the business line.
            if (item.getBid() == 0 && item.getBusiness() == 0 && item.getJudicial() == 0) {
                data.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            } else {
                data.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);
            }


            TextView tvOpponentActivity = helper.getView(R.id.tv_opponent_activity);
            ImageView ivActivityRed = helper.getView(R.id.iv_activity_red);


            ImageView ivOpponentIcon = helper.getView(R.id.iv_opponent_icon);
            // The default company icon is set as both placeholder and error image for the icon
            // view.
            RequestOptions requestOptions = new RequestOptions().
                    placeholder(R.mipmap.ic_company_default).
                    error(R.mipmap.ic_company_default);
            Glide.with(mContext).load("").apply(requestOptions).into(ivOpponentIcon);

        }

    }


    //RecyclerView列表添加间距
    public static class AbSpacesItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap in pixels. Rows get it below, and all rows except the first get it above too.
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
                // Only position 0 is excluded, so a view without an adapter position (NO_POSITION,
                // -1, as while it is being removed) also gets the top gap.
                outRect.top = space;
            }
        }
    }
}
