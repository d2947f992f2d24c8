/*
 * Binds a followed-tender list that mixes tender rows with image ad rows, picking the layout per
 * item from the entity's type code. Tender rows show the title with an optional leading badge
 * image chosen from the item's type, along with area, date, category name and an amount in units
 * of 万. The private highlighting helper colours a keyword in a text and, when the remind flag is
 * on, appends a note naming the keyword.
 */
package com.torvelix.droid.module.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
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
import com.torvelix.droid.util.CustomImageSpan;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class TenderAdapterFollow extends BaseQuickAdapter<TenderEntity, BaseViewHolder> {

    /**
     * Read only by StringInterceptionChangeRed to decide whether an "in body text" note is
     * appended when the keyword is missing.
     */
    private Boolean isShowRemind = false;

    public TenderAdapterFollow(List<TenderEntity> data) {
        super(data);

        // The row type comes straight from getLeiXing(). Type 1 is a tender row and type 2 an ad
        // row.
        setMultiTypeDelegate(new MultiTypeDelegate<TenderEntity>() {
            @Override
            protected int getItemType(TenderEntity entity) {
                return entity.getLeiXing();
            }
        });

        // Maps type 1 to the follow-item layout and type 2 to the ad layout. convert relies on
        // this mapping to tell the two row kinds apart.
        getMultiTypeDelegate().registerItemType(1, R.layout.item_tender_follow)

                .registerItemType(2, R.layout.item_list_ad1);

    }

    @Override
    protected void convert(BaseViewHolder helper, TenderEntity item) {
        // Ad rows only load the ad image from its URL and return early. The tender views do not
        // exist in the ad layout, so going on would fail.
        if (helper.getItemViewType() == 2) {
            ImageView ivListAd = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), ivListAd);
            return;
        }

        helper
                .setText(R.id.tv_tender_content, item.getTitle())
                .setText(R.id.tv_tender_loacl, item.getAddress())
                .setText(R.id.tv_tender_time, item.getPubDate())
                .setText(R.id.tv_tender_code, item.getTypeName())
                .addOnClickListener(R.id.rl_home_colloect);

        TextView tvTitle = helper.getView(R.id.tv_tender_content);
        // A value of 0 means no badge. getType() must be non-null, because a switch on a String
        // throws on null. Codes not listed here keep 0, so the title is shown plain.
        int drawableResId = 0;//没有就不显示
        switch (item.getType()) {
            case "108":
            case "114":
                drawableResId = R.mipmap.ic_home_item_top_mark_three;
                break;
            case "102":
                drawableResId = R.mipmap.ic_home_item_top_mark_two;
                break;
            case "112":
            case "110":
            case "107":
            case "105":
            case "103":
            case "100":
                drawableResId = R.mipmap.ic_home_item_top_mark_one1;
                break;
        }

        // The title is prefixed with three spaces, and the image span covers only the first one.
        // The other two spaces act as a gap between the badge and the text. The span object is
        // built every time but used only when a badge was chosen.
        CustomImageSpan span = new CustomImageSpan(mContext, drawableResId, DynamicDrawableSpan.ALIGN_CENTER);
        SpannableString spannableString = new SpannableString("   " + item.getTitle());
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With no badge resource, the plain title is set, so no empty image span is ever
        // displayed.
        if (drawableResId == 0) {
            tvTitle.setText(item.getTitle());
        } else {
            tvTitle.setText(spannableString);
        }

        TextView tvMoney = helper.getView(R.id.tv_tender_money);
        String money = item.getMoney();
        // The amount is hidden when null, empty, "0.00" or "0". A value of "12.5" is shown as
        // "12.5万". Other zero spellings, such as "0.0", still display.
        if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00") && !money.equals("0")) {
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(money + "万");
        } else {
            tvMoney.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    /**
     * Stores the flag only. Rows pick it up the next time they are bound.
     */
    public void setShowRemind(Boolean showRemind) {
        isShowRemind = showRemind;
    }

    /**
     * 截取字符串改变红色
     *
     * @param tv        控件
     * @param content   全部内容
     * @param part      改变字段
     * @param isSummery 是否是简述
     */
    private void StringInterceptionChangeRed(TextView tv, String content, String part, boolean isSummery, Context mContext) {
        // The keyword is coloured only at its first occurrence. endIndex is 0 only when the part
        // is empty at index 0, so an empty part falls through to the else branch.
        int startIndex = content.indexOf(part); //使用indexOf获得part的起始位置
        int endIndex = startIndex + part.length();
        if (endIndex != 0 && startIndex != -1) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ee7b30)), startIndex,
                    endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(spannableStringBuilder);
        } else {
            // The note is added only when remind is on and the text is not a summary; otherwise
            // the view is left unchanged. The content is cut to 30 characters plus "...". A part
            // longer than 3 characters keeps 2 plus "...", so "abcd" becomes "ab...".
            if (isShowRemind && !isSummery) {
                if (content.length() > 30) {
                    content = content.substring(0, 30).concat("...");
                }
                if (part.length() > 3) {
                    part = part.substring(0, 2).concat("...");
                }
                // For example, content "hello" and part "abcd" become "hello(ab... 在正文中)". The
                // search then finds "ab..." at index 6, and the span covers 6 to 11.
                content = content.concat("(" + part + " " + "在正文中)");
                startIndex = content.indexOf(part); //使用indexOf获得part的起始位置
                endIndex = startIndex + part.length();
                if (endIndex == 0 || startIndex == -1) {
                    return;
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ee7b30)), startIndex,
                        endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv.setText(spannableStringBuilder);
            }
        }
    }
}
