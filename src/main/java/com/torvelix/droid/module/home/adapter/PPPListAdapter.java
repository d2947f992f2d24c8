/*
 * Lists bidding entries that mix normal rows and advert rows. A MultiTypeDelegate maps each item's
 * getAD() flag to a view type, and convert branches on that type. Advert rows only load an image,
 * while normal rows fill address, time, type name, a keyword-highlighted title and an optional
 * money figure.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * ppp适配器时使用
 */
public class PPPListAdapter extends BaseQuickAdapter<BiddingProcurementEntity.ListBean, BaseViewHolder> {
    public PPPListAdapter(List<BiddingProcurementEntity.ListBean> data) {
        // No layout is passed to super; each row's layout comes from the item types registered
        // below.
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<BiddingProcurementEntity.ListBean>() {
            @Override
            protected int getItemType(BiddingProcurementEntity.ListBean entity) {
                if (entity.getAD()){
                    return BiddingProcurementEntity.ListBean.AD;
                }else{
                    return BiddingProcurementEntity.ListBean.NORMAL;
                }}
        });
        // Every type getItemType can return needs a registered layout, so both AD and NORMAL are
        // registered here.
        getMultiTypeDelegate()
                .registerItemType(BiddingProcurementEntity.ListBean.NORMAL, R.layout.item_tender_money)
                .registerItemType(BiddingProcurementEntity.ListBean.AD, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingProcurementEntity.ListBean item) {
        if (helper.getItemViewType() == BiddingProcurementEntity.ListBean.AD) {
            ImageView iv = helper.getView(R.id.iv_list_ad);
            // The advert entity's getContent() is used as the image URL.
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), iv);
        } else {
            helper.setText(R.id.tv_tender_loacl, item.getAddress())
                    .setText(R.id.tv_tender_time, item.getCreateTime())
                    .setText(R.id.tv_tender_result, item.getTypeName())
                    .addOnClickListener(R.id.rl_home_colloect);
            TextView textView = helper.getView(R.id.tv_tender_content);
            // When ikWord has entries, "PPP" is appended to the list getIkWord returns and that
            // whole list serves as the highlight keys; otherwise getWord() is used.
            if (ObjectUtils.isNotEmpty(item.getIkWord()) && item.getIkWord().size() != 0) {
                item.getIkWord().add("PPP");
                textView.setText(StringBuilderUtil.getHighlightStringAll(item.getNewTitle(), item.getIkWord()));
            }else {
                textView.setText(StringBuilderUtil.getHighlightStringAll(item.getNewTitle(), item.getWord()));
            }

            TextView money = helper.getView(R.id.tv_tender_money);
            String moneyString = item.getMoney();
            // Empty, "0.00" or "0" hides the money; any other string is shown as it is, with no
            // unit.
            if (ObjectUtils.isNotEmpty(moneyString) && !moneyString.equals("0.00") && !moneyString.equals("0")) {
                money.setVisibility(View.VISIBLE);
                money.setText(moneyString);
            } else {
                money.setVisibility(View.GONE);
            }
        }
    }
}
