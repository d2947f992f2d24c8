/*
 * Lists company performance entries, mixing advertisement rows with regular rows chosen by the
 * item's ad flag. A regular row shows the company, winning title, win count, and the total amount
 * only when it is non-zero. When the item carries a search word, the company name is highlighted.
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
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class PerformanceAdapter extends BaseQuickAdapter<PerformanceEntity.DataBean,BaseViewHolder> {

    public PerformanceAdapter(List<PerformanceEntity.DataBean> data) {
        super(data);
        // Items whose getAD() is true use type 2 (ad layout), and all others use type 1.
        setMultiTypeDelegate(new MultiTypeDelegate<PerformanceEntity.DataBean>() {
            @Override
            protected int getItemType(PerformanceEntity.DataBean entity) {
                if (entity.getAD()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.item_adapter_performance)
                .registerItemType(2, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceEntity.DataBean item) {
        //广告类型
        if (helper.getItemViewType()==2){
            ImageView imAd = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext,item.getAdEntity().getContent(),imAd);
        }else {
            helper.setText(R.id.tv_win_member, item.getCompany())
                    .setText(R.id.tv_win_bid, item.getWinningTitle())
                    .setText(R.id.tv_tender_num, "中标数 " + item.getWinningNum());
            TextView tenderMoney = helper.getView(R.id.tv_tender_money);
            // The amount is converted to text by concatenation. The row hides it when it is empty
            // or exactly "0.00" or "0". For example, "12.5" is shown as the total label followed
            // by 12.5 and the unit.
            String bidAmount = item.getWinningAmount() + "";
            if (ObjectUtils.isNotEmpty(bidAmount) && !bidAmount.equals("0.00") && !bidAmount.equals("0")) {
                tenderMoney.setVisibility(View.VISIBLE);
                tenderMoney.setText("总金额 " + bidAmount + "万");
            } else {
                tenderMoney.setVisibility(View.GONE);
            }
            // This view was already filled by the chained setText above. The block below
            // overwrites it with the trimmed company name, highlighted when a search word is
            // present.
            TextView tvWinMember = helper.getView(R.id.tv_win_member);

            // getCompany() is trimmed in both branches, so leading or trailing spaces never reach
            // the display.
            if (ObjectUtils.isNotEmpty(item.getWord())) {
                StringBuilderUtil.StringInterceptionChangeRed(tvWinMember, item.getCompany().trim(), item.getWord(), mContext);
            } else {
                tvWinMember.setText(item.getCompany().trim());
            }
        }
    }


}
