/*
 * Binds winning-bid list entries into the same normal layout as AchievementListAdapter, with ad
 * rows (view type 2) chosen by getAD() and bound to an image only. Normal rows put the winning
 * title, highlighted with the entry's ik word or else its word, into both the content view and
 * tv_bidwin_company, and swap which company view is visible. Money and phone appear only when they
 * carry a value, and taps on the collect area are reported as a child click.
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
import com.torvelix.droid.model.entity.BidWinListEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BidWinListAdapter extends BaseQuickAdapter<BidWinListEntity, BaseViewHolder> {
    private String mWord;
    // 是否显示提醒
    private Boolean isShowRemind = true;

    public BidWinListAdapter(List<BidWinListEntity> data) {
        // The layout given here is the same normal layout the delegate registers for type 1; ad
        // rows get item_list_ad1.
        super(R.layout.item_adapter_performance_detail, data);
        setMultiTypeDelegate(new MultiTypeDelegate<BidWinListEntity>() {
            @Override
            protected int getItemType(BidWinListEntity entity1) {
                if (entity1.getAD()) {
                    return 2;
                }
                return 1;
            }
        });
        // Codes 1 and 2 must agree with getItemType above and the check in convert.
        getMultiTypeDelegate().registerItemType(1, R.layout.item_adapter_performance_detail)
                .registerItemType(2, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder holder, BidWinListEntity entity) {
        // Ad rows skip all text binding and only load the image from the ad entity's content.
        if (holder.getItemViewType() == 2) {
            ImageView iv_list_ad = holder.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, entity.getAdEntity().getContent(), iv_list_ad);
        } else {
            //标题红色匹配
            String city = entity.getArea();
            if (ObjectUtils.isEmpty(city)) city = "全国";
            // Unlike the other two adapters that share this layout, this one registers no company
            // text or child click for tv_tender_company.
            holder.setText(R.id.tv_tender_loacl, city)
                    .setText(R.id.tv_tender_time, entity.getTime())
                    .addOnClickListener(R.id.rl_home_colloect);

            // INVISIBLE hides the company view but keeps its space in the layout, and
            // tv_bidwin_company is shown in its place. Both are set on every bind, so the layout's
            // own defaults do not matter.
            holder.getView(R.id.tv_tender_company).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_bidwin_company).setVisibility(View.VISIBLE);

            TextView tv_tender_content = (TextView) holder.getView(R.id.tv_tender_content);
            TextView tv_bidwin_company = (TextView) holder.getView(R.id.tv_bidwin_company);
            // Both views receive the same highlighted winning title; the ik word takes priority
            // over the plain word.
            if(ObjectUtils.isNotEmpty(entity.getIkWord())){
            tv_bidwin_company .setText(StringBuilderUtil.getHighlightStringAll(entity.getWinTitle(),entity.getIkWord()));
            tv_tender_content .setText(StringBuilderUtil.getHighlightStringAll(entity.getWinTitle(),entity.getIkWord()));
            }else{
                tv_bidwin_company .setText(StringBuilderUtil.getHighlightStringAll(entity.getWinTitle(),entity.getWord()));
                tv_tender_content .setText(StringBuilderUtil.getHighlightStringAll(entity.getWinTitle(),entity.getWord()));
            }

            TextView tv_tender_money = (TextView) holder.getView(R.id.tv_tender_money);
            // The zero checks match whole strings that include the 万元 unit, so money must arrive
            // already formatted. "0万元" and "0.00万元" hide the view, while "88万元" shows it.
            String winningAmount = "" + entity.getMoney();
            if (!ObjectUtils.isEmpty(winningAmount) && !winningAmount.equals("0.00万元") && !winningAmount.equals("0万元")) {
                tv_tender_money.setVisibility(View.VISIBLE);
                tv_tender_money.setText(winningAmount);
            } else {
                tv_tender_money.setVisibility(View.GONE);
            }

            TextView content = (TextView) holder.getView(R.id.phone);
            // The phone text is set and shown only when present; otherwise the view is hidden.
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
