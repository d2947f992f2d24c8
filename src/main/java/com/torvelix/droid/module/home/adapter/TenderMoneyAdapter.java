/*
 * Binds TenderEntity rows in a BaseQuickAdapter list using two layouts: an ad row that shows one
 * image, and a tender row with title, place, publish date, type name, money and icons. getAD() on
 * each entity picks the view type, the constructor maps each type to a layout, and convert reads
 * the holder's view type to decide which views to fill. Tender rows colour the getWord() keyword
 * inside the title. Clicks on the collect area and on the inline promo block are registered as
 * child clicks for the host's listener.
 */
package com.torvelix.droid.module.home.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class TenderMoneyAdapter extends BaseQuickAdapter<TenderEntity, BaseViewHolder> {

    public TenderMoneyAdapter(List<TenderEntity> mDatas) {
        super(mDatas);
        //1.setMultiTypeDelegate
        //2.重写getItemType
        setMultiTypeDelegate(new MultiTypeDelegate<TenderEntity>() {
            @Override
            protected int getItemType(TenderEntity entity) {
                // Type 2 is the ad layout and 1 the tender layout; convert checks these same
                // numbers, so a change here must be matched in the registrations below and in
                // convert.
                if (entity.getAD()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        //3.使用绑定Item布局
        getMultiTypeDelegate().registerItemType(1, R.layout.item_tender_money)
                .registerItemType(2, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderEntity item) {
        int itemViewType = helper.getItemViewType();
        if (itemViewType == 2) {
            ImageView view = helper.getView(R.id.iv_list_ad);
            // The ad layout holds only this image view, loaded from the ad entity's content.
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), view);
        } else {
            helper.setText(R.id.tv_tender_content, item.getTitle())
                    .setText(R.id.tv_tender_loacl, item.getAddress())
                    .setText(R.id.tv_tender_time, item.getPubDate())
                    .setText(R.id.tv_tender_result, item.getTypeName())
                    .addOnClickListener(R.id.rl_home_colloect);
            TextView textView = helper.getView(R.id.tv_tender_content);
            // A null title becomes an empty string so the trim and keyword search cannot fail on
            // it; the trimmed text replaces the untrimmed title set in the chain above.
            String title = item.getTitle() == null ? "" : item.getTitle().trim();
            String word = item.getWord();
            if (ObjectUtils.isNotEmpty(word)) {
                // If the keyword is not in the title, the helper returns without setting text, so
                // the view keeps the untrimmed title set earlier.
                StringInterceptionChangeRed(textView, title, word, mContext);
            } else {
                textView.setText(title);
            }
            ImageView iv_tender_rec = helper.getView(R.id.iv_tender_rec);
            // Both branches set visibility because a recycled row keeps whatever the previous item
            // left.
            if (item.getIsRecommend() == 1) {
                iv_tender_rec.setVisibility(View.VISIBLE);
            } else {
                iv_tender_rec.setVisibility(View.GONE);
            }
            ImageView iv_home_colloect = helper.getView(R.id.iv_home_colloect);
            iv_home_colloect.setSelected(item.getIsColloect() == 1);

            LinearLayout ll_adware_content = helper.getView(R.id.ll_adware_content);
            // getAdware() is read only when getIsAd() is 1.
            if (item.getIsAd() == 1) {
                ll_adware_content.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_adware_name, item.getAdware().getName())
                        .setText(R.id.tv_adware_content, item.getAdware().getDesc())
                        .addOnClickListener(R.id.rl_adware_close)
                        .addOnClickListener(R.id.ll_adware_content);
            } else {
                ll_adware_content.setVisibility(View.GONE);
            }
            TextView tv_tender_money = helper.getView(R.id.tv_tender_money);
            String money = item.getMoney();
            // Money is hidden when empty or exactly "0" or "0.00"; other strings are shown as
            // given plus 万, so "12.5" appears as "12.5万" while "0.0" still shows.
            if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00") && !money.equals("0")) {
                tv_tender_money.setVisibility(View.VISIBLE);
                tv_tender_money.setText(money + "万");
            } else {
                tv_tender_money.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 设置子条目点击
     */
    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }


    //字符串截取，变色 保留前后字符串
    private void StringInterceptionChangeRed(TextView textView, String title, String key, Context mContext) {
        // Colours only the first occurrence of key: for title "City road works" and key "road",
        // start is 5 and end 9, so characters 5 to 8 are coloured.
        int start = title.indexOf(key);
        int end = start + key.length();
        // A missing key gives start -1, and the method then leaves the view's text unchanged.
        if (end==0||start==-1){
            return;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(title);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_0d86ff)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    private boolean isShowDivider(TenderEntity item) {
        return 1 == item.getLocalTip();
    }

}
