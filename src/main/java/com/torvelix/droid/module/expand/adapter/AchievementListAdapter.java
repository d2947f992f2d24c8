/*
 * Binds a list of achievement rows where getAD() marks each item as an ad or a normal record, and
 * the multi-type delegate maps each kind to its own layout. Ad rows only load an image from the ad
 * entity's content. Normal rows fill title, area, time, company and amount, highlighting search
 * words in title and company, and register child clicks for the collect area and the company text.
 * BidWinListAdapter uses the same normal layout with the company views swapped, so each bind sets
 * both views' visibility.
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
import com.torvelix.droid.model.entity.AchievementListEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class AchievementListAdapter extends BaseQuickAdapter<AchievementListEntity.ListBean, BaseViewHolder> {
    private String mWord;
    // 是否显示提醒
    private Boolean isShowRemind = true;

    public AchievementListAdapter(List<AchievementListEntity.ListBean> data) {
        super(data);
        // The delegate returns each item's view type and registerItemType ties each type to a
        // layout, so an ad row inflates item_list_ad1 and every other row inflates
        // item_adapter_performance_detail.
        setMultiTypeDelegate(new MultiTypeDelegate<AchievementListEntity.ListBean>() {
            @Override
            protected int getItemType(AchievementListEntity.ListBean entity1) {
                if(entity1.getAD()){
                    return AchievementListEntity.ListBean.AD;
                }else {
                    return AchievementListEntity.ListBean.NORMAL;
                }
            }
        });
        getMultiTypeDelegate().registerItemType(AchievementListEntity.ListBean.NORMAL, R.layout.item_adapter_performance_detail)
                .registerItemType(AchievementListEntity.ListBean.AD, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder holder, AchievementListEntity.ListBean entity) {
       // The view type set by the delegate decides the branch, so ad rows skip all of the text
       // binding below.
       if(holder.getItemViewType() == AchievementListEntity.ListBean.AD){
           ImageView iv_list_ad = holder.getView(R.id.iv_list_ad);
           ImageLoader.displayByUrl(mContext, entity.getAdEntity().getContent(),iv_list_ad);
       }else{
           String[] notice = mContext.getResources().getStringArray(R.array.notice_txt);
           String city = entity.getArea();
           // An empty or null area is shown as 全国 instead of a blank label.
           if (ObjectUtils.isEmpty(city)) city = "全国";

           // The title set here is plain text and is replaced below by the highlighted version.
           // The two listeners report taps on the collect area and the company name to the
           // adapter's child-click listener.
           holder.setText(R.id.tv_tender_content, entity.getWinningTitle())
                   .setText(R.id.tv_tender_loacl, city)
                   .setText(R.id.tv_tender_time, entity.getWinTime())
                   .addOnClickListener(R.id.rl_home_colloect)
                   .addOnClickListener(R.id.tv_tender_company);

           // Set on every bind because BidWinListAdapter flips these two views in the same layout;
           // this adapter shows tv_tender_company and hides tv_bidwin_company.
           holder.getView(R.id.tv_tender_company).setVisibility(View.VISIBLE);
           holder.getView(R.id.tv_bidwin_company).setVisibility(View.GONE);

           TextView tv_tender_company = (TextView) holder.getView(R.id.tv_tender_company);
           TextView tv_tender_content = (TextView) holder.getView(R.id.tv_tender_content);
           // The ik word wins when present; otherwise the plain word is used. The chosen word
           // highlights both title and company.
           if(ObjectUtils.isNotEmpty(entity.getIkWord())){
              tv_tender_content .setText(StringBuilderUtil.getHighlightStringAll(entity.getWinningTitle(),entity.getIkWord()));
               tv_tender_company .setText(StringBuilderUtil.getHighlightStringAll(entity.getCompany(),entity.getIkWord()));
           }else{
               tv_tender_content .setText(StringBuilderUtil.getHighlightStringAll(entity.getWinningTitle(),entity.getWord()));
               tv_tender_company .setText(StringBuilderUtil.getHighlightStringAll(entity.getCompany(),entity.getWord()));
           }
           TextView tv_tender_money  = holder.getView(R.id.tv_tender_money);
           // Concatenating with "" makes the amount a string for the comparisons. The zero checks
           // match whole strings that include the 万 unit, so "0万" or "0.00万" hides the view while
           // "12.5万" shows it.
           String winningAmount = "" + entity.getWinningAmount();
           if (!ObjectUtils.isEmpty(winningAmount) && !winningAmount.equals("0.00万") && !winningAmount.equals("0万")) {
               tv_tender_money.setVisibility(View.VISIBLE);
               tv_tender_money.setText(winningAmount);
           } else {
               tv_tender_money.setVisibility(View.GONE);
           }

       }
    }

    /**
     * Null-safe read of mWord: null becomes an empty string, so callers need no null check.
     */
    public String getmWord() {
        //当mword 为null时，返回空字符串
        if (mWord == null) {
            return "";
        } else {
            return mWord;
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public AchievementListAdapter setmWord(String mWord) {
        this.mWord = mWord;
        return this;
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
