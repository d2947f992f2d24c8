/*
 * Binds winning-bid records, each either an ad row (type 2) or a normal row (type 1) as chosen by
 * getAD(). Normal rows show company, time, area, amount and phone. The title is highlighted with
 * the adapter-wide word from setWord through StringBuilderUtil, and taps on the company name go to
 * the child-click listener. isContainsNum decides whether a phone value contains a digit.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.FirmResultsEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BidWinAdapter extends BaseQuickAdapter<FirmResultsEntity, BaseViewHolder> {

    /**
     * The word applies to every row's title at bind time; rows already bound keep their old
     * highlight until they are bound again.
     */
    public void setWord(String mWord) {
        this.mWord = mWord;
    }

    /**
     * Returns "" for a null word, so convert always passes a non-null word.
     */
    public String getWord() {
        if(mWord == null){
            return "";
        }else{
            return mWord;
        }
    }

private    String mWord;
    public BidWinAdapter(List<FirmResultsEntity> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<FirmResultsEntity>() {
            @Override
            protected int getItemType(FirmResultsEntity entity1) {
                if(entity1.getAD()){
                    return 2;
                }else {
                    return 1;
                }
            }
        });
        // These literal codes must match those returned by getItemType above and checked in
        // convert: 1 is the normal row and 2 the ad row.
        getMultiTypeDelegate().registerItemType(1, R.layout.item_adapter_bid_win)
                .registerItemType(2, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder holder, FirmResultsEntity entity) {
        if(holder.getItemViewType() == 2){
            ImageView iv_list_ad = holder.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, entity.getAdEntity().getContent(),iv_list_ad);
        }else{
            //标题红色匹配
            TextView tv_win_bid = holder.getView(R.id.tv_win_bid);
            holder.setText(R.id.tv_win_member, entity.getCompanyName())
                    .setText(R.id.tv_win_time, entity.getWinningTime())
                    .setText(R.id.tv_tender_local, ObjectUtils.isEmpty(entity.getWinningArea())?"全国" : entity.getWinningArea())
                    .addOnClickListener(R.id.tv_win_member);
            TextView tv_tender_money = (TextView) holder.getView(R.id.tv_tender_money);
            // The 万 unit is appended before the zero checks. An amount of 0 or 0.00 becomes "0万"
            // or "0.00万" and hides the view, while 35 becomes "35万" and is shown.
            String winningAmount = entity.getWinningAmount() + "万";
            if (ObjectUtils.isNotEmpty(winningAmount) && !winningAmount.equals("0.00万") && !winningAmount.equals("0万")) {
                tv_tender_money.setVisibility(View.VISIBLE);
                tv_tender_money.setText(winningAmount);
            } else {
                tv_tender_money.setVisibility(View.GONE);
            }
            TextView tv_tenders_phone = (TextView) holder.getView(R.id.tv_tender_phone);
            String phone = entity.getPhone();
            // A phone is shown only if it is non-empty, is not the 暂无数据 placeholder, and contains
            // at least one digit.
            if (ObjectUtils.isNotEmpty(phone) && !phone.equals("暂无数据")&&isContainsNum(phone)) {
                tv_tenders_phone.setVisibility(View.VISIBLE);
                tv_tenders_phone.setText(phone);
            } else {
                tv_tenders_phone.setVisibility(View.GONE);
            }


            // The title is trimmed before highlighting, so leading or trailing spaces are not
            // displayed.
            StringBuilderUtil.StringInterceptionChangeRed(tv_win_bid, entity.getWinningTitle().trim(), getWord(), mContext);
        }
    }
    // 判断字符串中是否含有数字
    public static boolean isContainsNum(String str) {
        // Scans from the start and stops at the first digit. "010-8888" stops at index 0, "暂无"
        // checks both characters and returns false, and an empty string skips the loop and returns
        // false. Character.isDigit also accepts non-ASCII Unicode digits.
        int len = str.length();
        int i = 0;
        boolean isExist = false;
        while (!isExist && i < len) {
            if (Character.isDigit(str.charAt(i))) {
                isExist = true;
            }
            i++;
        }
        return isExist;
    }

}
