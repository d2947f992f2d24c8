/*
 * Binds search results that mix tender rows with image ad rows. The search words are highlighted
 * in blue in the title and in the summary snippet. A list of words takes priority over the single
 * word, and each word is coloured at its first occurrence in the trimmed text. The rows also show
 * a recommend marker, the category name and a non-zero amount.
 */
package com.torvelix.droid.module.home.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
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

public class TenderAdapterSearch extends BaseQuickAdapter<TenderEntity, BaseViewHolder> {

    public TenderAdapterSearch(List<TenderEntity> data) {
        super(data);
        // The row type is taken from getLeiXing(). Type 1 is a tender row and type 2 an ad row, as
        // registered below.
        setMultiTypeDelegate(new MultiTypeDelegate<TenderEntity>() {
            @Override
            protected int getItemType(TenderEntity entity) {
                return entity.getLeiXing();
            }
        });

        getMultiTypeDelegate().registerItemType(1, R.layout.item_adapter_tender)
                .registerItemType(2, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderEntity item) {
        // Ad rows show only the ad image and stop here, because the tender views belong to the
        // other layout.
        if (helper.getItemViewType() == 2) {
            ImageView ivListAd = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), ivListAd);
            return;
        }

        mContext.getResources().getStringArray(R.array.notice_txt);

        helper
                .setText(R.id.tv_tender_content, item.getTitle())
                .setText(R.id.tv_tender_loacl, item.getAddress())
                .setText(R.id.tv_tender_time, item.getPubDate())
                .addOnClickListener(R.id.iv_home_phone);


        TextView tvTitle = helper.getView(R.id.tv_tender_content);
        // A null title ends binding for this row. The recommend marker, category, amount and
        // summary below are then not set for that item.
        if (item.getTitle() == null) {
            return;
        }
        // A non-empty word list wins. Otherwise the single search word is used, and a null or
        // empty word leaves the title uncoloured.
        if (ObjectUtils.isNotEmpty(item.getListWord())) {
            tvTitle.setText(getHighlightString(item.getTitle().trim(), item.getListWord()));
        } else {
            tvTitle.setText(getHighlightString(item.getTitle().trim(), item.getWord()));
        }

        TextView tvCode = helper.getView(R.id.tv_tender_result);
        ImageView ivRec = helper.getView(R.id.iv_tender_rec);
        // Only the value 1 shows the recommend icon. Any other value hides it.
        if (item.getIsRecommend() == 1) {
            ivRec.setVisibility(View.VISIBLE);
        } else {
            ivRec.setVisibility(View.GONE);
        }
        tvCode.setText(item.getTypeName());

        TextView tvMoney = helper.getView(R.id.tv_tender_money);
        String money = item.getMoney();
        // Zero amounts written as "0" or "0.00" are hidden, as are null and empty values. Any
        // other value gets the 万 suffix.
        if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00") && !money.equals("0")) {
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(money + "万");
        } else {
            tvMoney.setVisibility(View.GONE);
        }

        TextView tvSummery = helper.getView(R.id.tv_summery);
        // The summary is shown with a leading "..." to read as an excerpt. Because that prefix is
        // added before matching, highlight indices are counted in the prefixed text.
        if (ObjectUtils.isNotEmpty(item.getString())) {
            tvSummery.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(item.getListWord())) {
                tvSummery.setText(getHighlightString("..." + item.getString().trim(), item.getListWord()));
            } else {
                tvSummery.setText(getHighlightString("..." + item.getString().trim(), item.getWord()));
            }
        } else {
            tvSummery.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }


    /*
     * @Description 字符变色
     * @Param content：全部内容, part 搜索字段
     **/
    private CharSequence getHighlightString(String content, String part) {
        // An empty or null part returns the plain text. Otherwise only the first match is coloured
        // #0d86ff. For example, "road bridge" with "bridge" colours indices 5 to 11.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        if (ObjectUtils.isEmpty(part)) {
            return spannableStringBuilder;
        }
        int startIndex = content.indexOf(part); //使用indexOf获得part的起始位置
        int endIndex = startIndex + part.length();
        if (endIndex != 0 && startIndex != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0d86ff")), startIndex,
                    endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Each word in the list is searched in the same unchanged content, so every span lands at that
     * word's own first match. Overlapping matches get overlapping spans. A word that is absent is
     * skipped, and a null or empty list returns uncoloured text.
     */
    private CharSequence getHighlightString(String content, List<String> strings) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        if (ObjectUtils.isEmpty(strings)) {
            return spannableStringBuilder;
        }
        for (String part : strings) {
            int startIndex = content.indexOf(part); //使用indexOf获得part的起始位置
            int endIndex = startIndex + part.length();
            if (endIndex != 0 && startIndex != -1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0d86ff")), startIndex,
                        endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }
}
