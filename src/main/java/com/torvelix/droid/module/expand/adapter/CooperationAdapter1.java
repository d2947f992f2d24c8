/*
 * Shows entries from CooperationEntity.ListBean mixed with advertisement rows. A multi-type
 * delegate set in the constructor turns getAD() into view type 2 (item_list_ad1) or 1
 * (item_adapter_demand1). convert branches on that type: ad rows load the ad content URL into an
 * image, and entry rows fill area, industry, date, title, an optional amount and a type icon.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.CooperationEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class CooperationAdapter1 extends BaseQuickAdapter<CooperationEntity.ListBean, BaseViewHolder> {

    private String mWord;

    public CooperationAdapter1(List<CooperationEntity.ListBean> data) {
        super(data);


        setMultiTypeDelegate(new MultiTypeDelegate<CooperationEntity.ListBean>() {
            @Override
            protected int getItemType(CooperationEntity.ListBean entity) {
                //根据你的实体类来判断布局类型
                return entity.getAD() ? 2 : 1;
            }
        });

        //找对对应的布局
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_adapter_demand1)
                .registerItemType(2, R.layout.item_list_ad1);

    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationEntity.ListBean item) {
        // Type 2 must match the number registered for item_list_ad1 in the constructor.
        if (helper.getItemViewType() == 2) {
            ImageView ivListAd = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), ivListAd);
        } else {
            helper.setText(R.id.tv_cooperation_local, item.getArea())
                    .setText(R.id.tv_cooperation_industry, item.getIndustry())
                    .setText(R.id.tv_cooperation_time, item.getData());

            TextView tvCooperationContent = helper.getView(R.id.tv_cooperation_content);
            tvCooperationContent.setText(StringBuilderUtil.stringChangeRed(mContext, item.getTitle(), "", "0"));

            TextView tvCooperationMoney = helper.getView(R.id.tv_cooperation_money);
            String money = item.getMoney();
            // The amount shows only when it is non-empty and is not exactly "0" or "0.00". For
            // example, "15" becomes "15万" and "0.00" hides the view. Visibility is set both ways
            // because rows are recycled.
            if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00") && !money.equals("0")) {
                tvCooperationMoney.setVisibility(View.VISIBLE);
                tvCooperationMoney.setText(money + "万");
            } else {
                tvCooperationMoney.setVisibility(View.GONE);
            }
            ImageView itemIv = helper.getView(R.id.type);
            // Type 7 gets the ic_gongying icon, and every other type value gets ic_xuqiu.
            if (item.getType() == 7) {
                itemIv.setImageResource(R.mipmap.ic_gongying);
            } else {
                itemIv.setImageResource(R.mipmap.ic_xuqiu);
            }
        }

    }

    /**
     * Null-safe read: returns the empty string while no word has been set.
     */
    public String getmWord() {
        return mWord == null ? "" : mWord;
    }

    public CooperationAdapter1 setmWord(String mWord) {
        this.mWord = mWord;
        return this;
    }

}
