/*
 * Binds followed winning-bid records into rows of item_database_follow_bid: each row shows title,
 * company, time, area and amount, and any empty value is replaced by one placeholder text through
 * getText. Only the first row shows the divider line. Clicks on the company view go to the host's
 * child-click listener.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DatabaseBidDetailEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BidFollowAdapter extends BaseQuickAdapter<DatabaseBidDetailEntity, BaseViewHolder> {
    public BidFollowAdapter(List<DatabaseBidDetailEntity> detailEntities) {
        super(R.layout.item_database_follow_bid, detailEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseBidDetailEntity detailEntity) {
        String bid_title = detailEntity.getWinningTitle();
        String tender_company = detailEntity.getCompanyName();
        String bid_time = detailEntity.getWinningTime();
        String bid_money = detailEntity.getWinningAmount();
        View lineView = helper.getView(R.id.v_bid_line);
        // Visibility is set in both branches because recycled holders keep the previous row's
        // state. Position 0 gets the line and every other row hides it.
        if (helper.getAdapterPosition() == 0) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_win_bid, getText(bid_title))
                .setText(R.id.tv_win_member, getText(tender_company))
                .setText(R.id.tv_database_time, getText(bid_time))
                .setText(R.id.tv_tender_local, getText(detailEntity.getWinningArea()))
                .setText(R.id.tv_database_money,getText(bid_money))
                .addOnClickListener(R.id.tv_database_company);
    }

    /**
     * Returns the placeholder "暂无数据" when content is null or an empty string; otherwise returns
     * content unchanged.
     */
    private String getText(String content) {
        String text;
        if (ObjectUtils.isEmpty(content)) {
            text = "暂无数据";
        } else {
            text = content;
        }
        return text;
    }
}
