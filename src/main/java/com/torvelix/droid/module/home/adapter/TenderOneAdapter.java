/*
 * Binds BiddingProcurementEntity.ListBean rows in a BaseQuickAdapter list, with getAD() choosing
 * between an ad image row and a tender row. A tender row shows address, creation time and type
 * name. Its title is led by a badge chosen from the item's type code, with every keyword coloured.
 * Below that come a summary whose keywords StringBuilderUtil highlights, and the money when it is
 * non-zero. The item's keyword list is shared by the title and summary steps, and the title step
 * first adds getWord() to it.
 */
package com.torvelix.droid.module.home.adapter;

import android.text.SpannableString;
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
import com.torvelix.droid.util.CustomImageSpan;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class TenderOneAdapter extends BaseQuickAdapter<BiddingProcurementEntity.ListBean, BaseViewHolder> {
    private String mType;

    public TenderOneAdapter(@Nullable List<BiddingProcurementEntity.ListBean> mDatas) {
        super(mDatas);

        //1.setMultiTypeDelegate
        //2.重写getItemType
        setMultiTypeDelegate(new MultiTypeDelegate<BiddingProcurementEntity.ListBean>() {
            @Override
            protected int getItemType(BiddingProcurementEntity.ListBean entity) {
                if (entity.getAD()) {
                    // convert compares against the same AD and NORMAL constants, and the layouts
                    // registered below are keyed by them.
                    return BiddingProcurementEntity.ListBean.AD;
                } else
                    return BiddingProcurementEntity.ListBean.NORMAL;
            }
        });

        //3.使用绑定Item布局
        getMultiTypeDelegate().registerItemType(BiddingProcurementEntity.ListBean.NORMAL, R.layout.item_home_tender)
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
            // Stays 0 for any type code not listed in the switch, and 0 later means the plain
            // title is shown with no badge and no keyword colouring.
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
            // keywords are searched in this padded text, so their positions already include the
            // 3-character offset.
            SpannableString sb = new SpannableString("   " + item.getNewTitle());
            sb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (ObjectUtils.isNotEmpty(item.getWord())) {
                // Appends the single search word to the item's keyword list, so the title loop and
                // the summary below both treat it as one more keyword.
                item.getIkWord().add(item.getWord());
            }
            if (ObjectUtils.isNotEmpty(item.getIkWord())) {
                for (int i = 0; i < item.getIkWord().size(); i++) {
                    if (ObjectUtils.isNotEmpty(item.getIkWord().get(i))) {
                        // Only the first occurrence of each keyword is coloured: for title "Road
                        // repair" and keyword "repair", the padded text is "   Road repair", so
                        // start is 8 and end 14.
                        int start = sb.toString().indexOf(item.getIkWord().get(i));
                        int end = start + item.getIkWord().get(i).length();
                        // A keyword absent from the title gives start -1 and is skipped.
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
                tvContent.setText(sb);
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

    public TenderOneAdapter setmType(String mType) {
        this.mType = mType;
        return this;
    }

}
