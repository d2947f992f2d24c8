/*
 * Binds BiddingProcurementEntity.ListBean rows, with getAD() choosing between an ad image row and
 * the item_home_tender1 layout. A tender row gets a type badge and coloured keywords in the title,
 * a keyword-highlighted summary and the money when it is non-zero. When getIsShowWordInContent()
 * holds a value other than "2", the title also gets a coloured marker stating that the word
 * appears in the body text. During title binding getWord() is added to the item's keyword list,
 * and the summary then reuses that list.
 */
package com.torvelix.droid.module.home.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.util.CustomImageSpan;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class TenderOneAdapter1 extends BaseQuickAdapter<BiddingProcurementEntity.ListBean, BaseViewHolder> {
    private String mType;

    public TenderOneAdapter1(@Nullable List<BiddingProcurementEntity.ListBean> mDatas) {
        super(mDatas);

        //1.setMultiTypeDelegate
        //2.重写getItemType
        setMultiTypeDelegate(new MultiTypeDelegate<BiddingProcurementEntity.ListBean>() {
            @Override
            protected int getItemType(BiddingProcurementEntity.ListBean entity) {
                if (entity.getAD()) {
                    return BiddingProcurementEntity.ListBean.AD;
                } else
                    return BiddingProcurementEntity.ListBean.NORMAL;
            }
        });

        //3.使用绑定Item布局
        getMultiTypeDelegate().registerItemType(BiddingProcurementEntity.ListBean.NORMAL, R.layout.item_home_tender1)
                .registerItemType(BiddingProcurementEntity.ListBean.AD, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingProcurementEntity.ListBean item) {
        int itemViewType = helper.getItemViewType();
        if (itemViewType == BiddingProcurementEntity.ListBean.AD) {
            ImageView view = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), view);
        } else {
            helper.setText(R.id.tv_tender_loacl, item.getAddress())
                    .setText(R.id.tv_tender_time, item.getCreateTime())
                    .setText(R.id.tv_tender_code, item.getTypeName())
                    .addOnClickListener(R.id.rl_home_colloect);
            TextView tvContent = helper.getView(R.id.tv_tender_content);
            // Remains 0 for type codes outside the switch; those rows show the plain title and
            // skip the badge, the keyword colours and the body-text marker.
            int drawableRec = 0;
            switch (item.getType()) {
                case "102":
                    drawableRec = R.mipmap.ic_home_item_top_mark_two;
                    break;
                case "112":
                case "105":
                case "107":
                case "110":
                case "100":
                case "103":
                    drawableRec = R.mipmap.ic_home_item_top_mark_one1;
                    break;
                case "114":
                case "108":
                    drawableRec = R.mipmap.ic_home_item_top_mark_three;
                    break;
            }
            CustomImageSpan span = new CustomImageSpan(mContext, drawableRec, 2);
            // The three leading spaces give the badge span a character to replace at index 0;
            // keyword positions are searched in this padded text, so they include the 3-character
            // offset.
            SpannableString sb = new SpannableString("   " + item.getNewTitle());
            sb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (ObjectUtils.isNotEmpty(item.getWord())) {
                // Appends the single search word to the item's keyword list, so the title loop and
                // the summary below both use it as one more keyword.
                item.getIkWord().add(item.getWord());
            }
            if (ObjectUtils.isNotEmpty(item.getIkWord())) {
                for (int i = 0; i < item.getIkWord().size(); i++) {
                    if (ObjectUtils.isNotEmpty(item.getIkWord().get(i))) {
                        // Only the first occurrence is coloured: for title "Bridge steel" and
                        // keyword "steel", the padded text is "   Bridge steel", so start is 10
                        // and end 15; a keyword not found gives start -1 and is skipped.
                        int start = sb.toString().indexOf(item.getIkWord().get(i));
                        int end = start + item.getIkWord().get(i).length();
                        if (end == 0 || start == -1) {
                        } else {
                            sb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_0d86ff)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
            if (drawableRec == 0) {
                tvContent.setText(item.getNewTitle());
            } else {
                // An empty flag or the value "2" keeps just the badge and the keyword-coloured
                // title; any other value appends the body-text marker.
                if (ObjectUtils.isEmpty(item.getIsShowWordInContent())) {
                    tvContent.setText(sb);
                } else if (ObjectUtils.isNotEmpty(item.getIsShowWordInContent()) && item.getIsShowWordInContent().equals("2")) {
                    tvContent.setText(sb);
                } else {
                    // The builder starts from sb, so the keyword colours are kept. The badge is
                    // redrawn below with a standard ImageSpan.
                    String content = sb + "[" + item.getWord() + "在正文中]";
                    SpannableStringBuilder builder = new SpannableStringBuilder(sb).append("[" + item.getWord() + "在正文中]");
                    builder.setSpan(new ImageSpan(mContext, drawableRec), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    int start = content.indexOf("[" + item.getWord() + "在正文中]");
                    builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_0d86ff)), start, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvContent.setText(builder);
                }
            }
            //摘要
            TextView tv_bid_des = helper.getView(R.id.tv_bid_des);
            String desc = item.getContent();
            if (ObjectUtils.isNotEmpty(desc)) {
                tv_bid_des.setVisibility(View.VISIBLE);
            } else {
                tv_bid_des.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(item.getIkWord()) && item.getIkWord().size() != 0) {
                // The summary is prefixed with "..." and highlighted against the keyword list when
                // it has entries, otherwise against the single word.
                tv_bid_des.setText(StringBuilderUtil.getHighlightStringAll("..." + item.getContent(), item.getIkWord()));
            } else {
                tv_bid_des.setText(StringBuilderUtil.getHighlightStringAll("..." + item.getContent(), item.getWord()));
            }

            TextView tv_tender_money = helper.getView(R.id.tv_tender_money);
            String money = item.getMoney();
            // Money shows as given when non-empty and not exactly "0" or "0.00"; a value such as
            // "0.0" is still shown.
            if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00") && !money.equals("0")) {
                tv_tender_money.setVisibility(View.VISIBLE);
                tv_tender_money.setText(money);
            } else {
                tv_tender_money.setVisibility(View.GONE);
            }
        }
    }

    public String getmType() {
        // Returns an empty string instead of null; setmType returns the adapter so calls can be
        // chained.
        return mType == null ? "" : mType;
    }

    public TenderOneAdapter1 setmType(String mType) {
        this.mType = mType;
        return this;
    }

}
