/*
 * Binds a list of winning companies, mixing result rows with image-only advert rows picked by each
 * item's AD flag. Result rows show the company, a winning title, a labelled winning count, and a
 * labelled total amount that is hidden when it is zero.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.PerformanceEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class WinBidMemberAdapter extends BaseQuickAdapter<PerformanceEntity.DataBean, BaseViewHolder> {



    public WinBidMemberAdapter(List<PerformanceEntity.DataBean> data) {
        super(data);
        // Items with the AD flag map to type 2 and all others to type 1, matching the two layouts
        // registered below.
        setMultiTypeDelegate(new MultiTypeDelegate<PerformanceEntity.DataBean>() {
            @Override
            protected int getItemType(PerformanceEntity.DataBean performanceEntity) {
                //根据你的实体类来判断布局类型
                if (performanceEntity.getAD()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_adapter_performance)
                .registerItemType(2, R.layout.item_list_ad1);



    }


    @Override
    protected void convert(BaseViewHolder helper, PerformanceEntity.DataBean item) {

        // Advert rows load only the advert image from the advert entity's content, and skip the
        // result fields.
        if (helper.getItemViewType() == 2) {
            ImageView iv_list_ad=helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext,item.getAdEntity().getContent(),iv_list_ad);
        } else {
            // The count is appended to a fixed label, so a count of 3 shows as that label followed
            // by 3.
            helper.setText(R.id.tv_win_member, item.getCompany())
                    .setText(R.id.tv_win_bid, item.getWinningTitle())
                    .setText(R.id.tv_tender_num, "中标数 " + item.getWinningNum());

            //中标金额
            TextView tv_tender_money = helper.getView(R.id.tv_tender_money);
            // The amount is turned into text by concatenation and hidden when that text is empty,
            // 0 or 0.00. A value such as 35.6 shows with a leading total label and a trailing
            // unit.
            String winner_money = "" + item.getWinningAmount();
            if (ObjectUtils.isEmpty(winner_money) || winner_money.equals("0.00") || winner_money.equals("0")) {
                tv_tender_money.setVisibility(View.GONE);
            } else {
                tv_tender_money.setVisibility(View.VISIBLE);
                tv_tender_money.setText("总金额 " + winner_money + "万");
            }
        }


    }
}
