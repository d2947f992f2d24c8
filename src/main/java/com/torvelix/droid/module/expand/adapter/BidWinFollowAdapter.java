/*
 * Binds a bidding-procurement list where getAD() marks each item as an ad row or a normal row,
 * each tied to its own layout. Ad rows load one image. Normal rows fill tender name, area, date
 * and company, highlight the search word in the tender name, and show the money and phone fields
 * only when they carry a value. Taps on the collect area and the company name are reported as
 * child clicks.
 */
package com.torvelix.droid.module.expand.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BidWinFollowAdapter extends BaseQuickAdapter<BiddingProcurementEntity.ListBean, BaseViewHolder> {
    private String mWord;
    // 是否显示提醒
    private Boolean isShowRemind = true;

    public BidWinFollowAdapter(List<BiddingProcurementEntity.ListBean> data) {
        // A default layout is passed to the constructor, but the delegate registered next maps
        // each view type to a layout: normal rows to this same layout and ad rows to
        // item_list_ad1.
        super(R.layout.item_adapter_performance_detail, data);
        setMultiTypeDelegate(new MultiTypeDelegate<BiddingProcurementEntity.ListBean>() {
            @Override
            protected int getItemType(BiddingProcurementEntity.ListBean entity1) {
                if (entity1.getAD()) {
                    return BiddingProcurementEntity.ListBean.AD;
                }
                return BiddingProcurementEntity.ListBean.NORMAL;
            }
        });
        getMultiTypeDelegate().registerItemType(BiddingProcurementEntity.ListBean.NORMAL, R.layout.item_adapter_performance_detail)
                .registerItemType(BiddingProcurementEntity.ListBean.AD, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder holder, BiddingProcurementEntity.ListBean entity) {
        // Ad rows need only the image, whose URL comes from the ad entity's content.
        if (holder.getItemViewType() == BiddingProcurementEntity.ListBean.AD) {
            ImageView iv_list_ad = holder.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, entity.getAdEntity().getContent(), iv_list_ad);
        } else {
            //标题红色匹配
            String city = entity.getArea();
            // An empty or null area falls back to 全国.
            if (ObjectUtils.isEmpty(city)) city = "全国";
            // Company is set as plain text here, unlike in AchievementListAdapter. The tender name
            // set here is replaced by the highlighted version below.
            holder.setText(R.id.tv_tender_content, entity.getTenderName())
                    .setText(R.id.tv_tender_loacl, city)
                    .setText(R.id.tv_tender_time, entity.getDate())
                    .setText(R.id.tv_tender_company, entity.getCompany())
                    .addOnClickListener(R.id.rl_home_colloect)
                    .addOnClickListener(R.id.tv_tender_company);
            TextView tv_tender_content = (TextView) holder.getView(R.id.tv_tender_content);
            // The ik word is preferred; without it, the plain word highlights the tender name.
            if(ObjectUtils.isNotEmpty(entity.getIkWord())){
                tv_tender_content .setText(StringBuilderUtil.getHighlightStringAll(entity.getTenderName(),entity.getIkWord()));
            }else{
                tv_tender_content .setText(StringBuilderUtil.getHighlightStringAll(entity.getTenderName(),entity.getWord()));
            }
            TextView tv_tender_money = (TextView) holder.getView(R.id.tv_tender_money);
            String money = entity.getMoney();
            // Money arrives as a string, so each zero spelling is checked separately. "0", "0.0"
            // and "0.00" hide the view, while "0.000" or "120" would be shown.
            if (!ObjectUtils.isEmpty(money) && !money.equals("0.0") && !money.equals("0") && !money.equals("0.00")) {
                tv_tender_money.setVisibility(View.VISIBLE);
                tv_tender_money.setText(money);
            } else {
                tv_tender_money.setVisibility(View.GONE);
            }
            TextView content = (TextView) holder.getView(R.id.phone);
            // The phone text is set and shown only when a phone is present; otherwise the view is
            // hidden.
            if (ObjectUtils.isNotEmpty(entity.getPhone()) && !entity.getPhone().equals("")) {
                content.setText(entity.getPhone());
                content.setVisibility(View.VISIBLE);
            } else {
                content.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }


    private void StringInterceptionChangeRed(TextView textView, String text1, String word, Context mContext) {
        if (ObjectUtils.isNotEmpty(word)) {
            int indexStart = text1.indexOf(word);
            int indexEnd = indexStart + word.length();
            if (indexEnd != 0 && indexStart != -1) {//命中
                SpannableStringBuilder builder = new SpannableStringBuilder(text1);
                ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_0d86ff));
                builder.setSpan(span, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(builder);
            }
        } else {
            textView.setText(text1);
        }
    }
}
