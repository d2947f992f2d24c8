/*
 * Binds a list of winning-bid records that mixes result rows with image-only advert rows. The
 * constructor installs a type delegate that sends each item with its AD flag set to the advert
 * layout and every other item to the result layout. convert then branches on that view type.
 * Result rows show title, area, time, company and amount, and the title is run through keyword
 * highlighting. Taps on the collect area and on the company name are reported through the
 * adapter's child-click listener.
 */
package com.torvelix.droid.module.expand.adapter;

import android.content.Context;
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
import com.torvelix.droid.model.entity.FirmResultsEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class PerformanceDetailAdapter extends BaseQuickAdapter<FirmResultsEntity, BaseViewHolder> {

    private Boolean isShowRemind = true;
    /**
     * Keyword that callers read and write through getmWord and setmWord; convert takes its
     * highlight words from each item instead.
     */
    private String mWord;

    public PerformanceDetailAdapter(List<FirmResultsEntity> data) {
        super(data);
        // The delegate must be set before getMultiTypeDelegate is called below, because that call
        // registers the layouts on this same delegate.
        setMultiTypeDelegate(new MultiTypeDelegate<FirmResultsEntity>() {
            @Override
            protected int getItemType(FirmResultsEntity firmResultsEntity) {
                //根据你的实体类来判断布局类型
                if (firmResultsEntity.getAD()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // Types 1 and 2 here must match the values returned by getItemType above. The adapter is
        // built with data only, so these registrations are where its row layouts come from.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_adapter_performance_detail)
                .registerItemType(2, R.layout.item_list_ad1);

    }

    @Override
    protected void convert(BaseViewHolder helper, FirmResultsEntity item) {
        // Advert rows load only the image whose address is the advert entity's content, and none
        // of the result fields are bound for them.
        if (helper.getItemViewType() == 2) {
            ImageView iv_list_ad=helper.getView(R.id.iv_list_ad);
               ImageLoader.displayByUrl(mContext,item.getAdEntity().getContent(),iv_list_ad);
        } else {

            String[] status = mContext.getResources().getStringArray(R.array.notice_txt);
            // An empty area falls back to a fixed nationwide label, so the area field is never
            // blank.
            String local=item.getWinningArea();
            if (ObjectUtils.isEmpty(local)){
                local="全国";
            }

            // This plain title is replaced a few lines below by the highlighted version.
            helper.setText(R.id.tv_tender_content, item.getWinningTitle());
            helper.setText(R.id.tv_tender_loacl, local);
            // addOnClickListener routes taps on these two views to the adapter's child-click
            // listener instead of the row click.
            helper.setText(R.id.tv_tender_time, item.getWinningTime())
                    .setText(R.id.tv_tender_company,  item.getCompanyName())
                    .addOnClickListener(R.id.rl_home_colloect)
                    .addOnClickListener(R.id.tv_tender_company);
            TextView tv_tender_content = helper.getView(R.id.tv_tender_content);
            // The item's keyword list takes priority, and its single word is the fallback when the
            // list is empty. Both branches take their words from the item.
            if (ObjectUtils.isNotEmpty(item.getListWord())) {
                tv_tender_content.setText(StringBuilderUtil.getHighlightStringAll(item.getWinningTitle(), item.getListWord()));
            } else {
                tv_tender_content.setText(StringBuilderUtil.getHighlightStringAll(item.getWinningTitle(), item.getWord()));
            }
            TextView tv_tender_money=helper.getView(R.id.tv_tender_money);
            // The amount becomes text by concatenation, and the view is hidden when that text is
            // empty, 0 or 0.00. For example, 12.5 shows as 12.5 followed by the unit suffix, while
            // 0.00 hides the view.
            String winner_money=""+item.getWinningAmount();
            if (ObjectUtils.isEmpty(winner_money) || winner_money.equals("0.00") || winner_money.equals("0")){
                tv_tender_money.setVisibility(View.GONE);
            }else {
                // Visibility is set in both branches because a recycled holder may still carry
                // GONE from an earlier zero-amount row.
                tv_tender_money.setVisibility(View.VISIBLE);
                tv_tender_money.setText(winner_money+"万");
            }

        }

    }
    public String getmWord() {
        // Returns an empty string instead of null when no keyword has been set.
        return mWord == null ? "" : mWord;
    }

    /**
     * Returns this adapter so the call can be chained.
     */
    public PerformanceDetailAdapter setmWord(String mWord) {
        this.mWord = mWord;
        return this;
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener(listener);

    }


    /**
     * 将 str 中第一次出现的 content 变色显示，content 为空时显示原文
     *
     * @param tv_str
     * @param str
     * @param content
     * @param mContext
     */
    private void StringInterceptionChangeRed(TextView tv_str, String str, String content, Context mContext) {

        if (ObjectUtils.isNotEmpty(content)) {

            // indexOf finds only the first match, so any later occurrences stay uncoloured; end is
            // the exclusive index just past the match.
            int start = str.indexOf(content); //start为开始结束
            int end = content.length() + start;//end为结束结束
            // When content does not occur in str, the method returns without touching the
            // TextView, which keeps whatever text it showed before.
            if (end == 0 || start == -1) {
                return;
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_0d86ff));
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the match also takes
                // the colour, but text inserted before it does not.
                builder.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_str.setText(builder);
            }
        } else {
            tv_str.setText(str);
        }

    }


}
