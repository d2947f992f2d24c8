/*
 * Binds BiddingProcurementEntity.ListBean rows, with getAD() choosing between an ad image row and
 * the item_home_tender2 layout. A tender row shows address, creation time and the plain title with
 * no badge or keyword colouring, plus the money with a ¥ prefix when it is non-zero. The collect
 * area is registered as a child click.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class TenderOneAdapter2 extends BaseQuickAdapter<BiddingProcurementEntity.ListBean, BaseViewHolder> {
    private String mType;

    public TenderOneAdapter2(@Nullable List<BiddingProcurementEntity.ListBean> mDatas) {
        super(mDatas);

        //1.setMultiTypeDelegate
        //2.重写getItemType
        setMultiTypeDelegate(new MultiTypeDelegate<BiddingProcurementEntity.ListBean>() {
            @Override
            protected int getItemType(BiddingProcurementEntity.ListBean entity) {
                if (entity.getAD()) {
                    // convert tests for this same AD constant to decide which views to fill.
                    return BiddingProcurementEntity.ListBean.AD;
                } else
                    return BiddingProcurementEntity.ListBean.NORMAL;
            }
        });

        //3.使用绑定Item布局
        getMultiTypeDelegate().registerItemType(BiddingProcurementEntity.ListBean.NORMAL, R.layout.item_home_tender2)
                .registerItemType(BiddingProcurementEntity.ListBean.AD, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingProcurementEntity.ListBean item) {
        int itemViewType = helper.getItemViewType();
        if (itemViewType == BiddingProcurementEntity.ListBean.AD) {
            ImageView view = helper.getView(R.id.iv_list_ad);
            // The ad layout holds only this image view, loaded from the ad entity's content.
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), view);
        } else {
            helper.setText(R.id.tv_tender_loacl, item.getAddress())
                    .setText(R.id.tv_tender_time, item.getCreateTime())
                    .addOnClickListener(R.id.rl_home_colloect);
            TextView tvContent = helper.getView(R.id.tv_tender_content);
            tvContent.setText(item.getNewTitle());

            TextView tv_tender_money = helper.getView(R.id.tv_tender_money);
            String money = item.getMoney();
            // Hidden when empty or exactly "0" or "0.00"; otherwise "25" is shown as "¥25".
            if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00") && !money.equals("0")) {
                tv_tender_money.setVisibility(View.VISIBLE);
                tv_tender_money.setText("¥" + money);
            } else {
                tv_tender_money.setVisibility(View.GONE);
            }
        }
    }

    public String getmType() {
        // Returns an empty string instead of null; setmType returns this adapter for chaining.
        return mType == null ? "" : mType;
    }

    public TenderOneAdapter2 setmType(String mType) {
        this.mType = mType;
        return this;
    }

}
