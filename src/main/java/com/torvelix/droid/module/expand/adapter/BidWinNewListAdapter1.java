/*
 * Binds bid-win entities like the other bid-win adapters, with advert and normal rows chosen by
 * getAD(), but builds the normal row's title here rather than in StringBuilderUtil. The title
 * starts with an icon drawn over leading spaces. Every keyword in the item's list is then coloured
 * at its first occurrence, and a coloured "[word在正文中]" suffix is appended unless
 * getIsShowWordInContent is empty or "2". The single word is added into the item's own keyword
 * list before highlighting, so that list also drives the company highlighting further down.
 */
package com.torvelix.droid.module.expand.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.BidWinNewListEntity;
import com.torvelix.droid.util.CustomImageSpan;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BidWinNewListAdapter1 extends BaseQuickAdapter<BidWinNewListEntity, BaseViewHolder> {


    public BidWinNewListAdapter1(List<BidWinNewListEntity> data) {
        // Normal rows use the "1" variant layout both as the default here and in the delegate
        // registration below, and advert rows use the shared advert layout.
        super(R.layout.item_adapter_performance_detail1, data);
        setMultiTypeDelegate(new MultiTypeDelegate<BidWinNewListEntity>() {
            @Override
            protected int getItemType(BidWinNewListEntity bidWinNewListEntity) {
                if (bidWinNewListEntity.getAD()){
                    return BidWinNewListEntity.AD;
                }else {
                    return BidWinNewListEntity.NORMAL;
                }
            }
        });
        getMultiTypeDelegate().registerItemType(BidWinNewListEntity.NORMAL, R.layout.item_adapter_performance_detail1)
                .registerItemType(BidWinNewListEntity.AD, R.layout.item_list_ad1);

    }

    @Override
    protected void convert(BaseViewHolder helper, BidWinNewListEntity item) {
        if (helper.getItemViewType() == BidWinNewListEntity.AD){
            ImageView imageView = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext,item.getAdEntity().getContent(),imageView);
        }else {
            String address = item.getAddress();
            helper.setText(R.id.tv_tender_loacl, ObjectUtils.isEmpty(address) ? "全国" : item.getAddress())
                    .setText(R.id.tv_tender_time, item.getCreateTime())
                    .addOnClickListener(R.id.rl_home_colloect);
            helper.getView(R.id.tv_tender_company).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_bidwin_company).setVisibility(View.VISIBLE);
            TextView tv_content = helper.getView(R.id.tv_tender_content);
            TextView tv_title = helper.getView(R.id.tv_bidwin_company);
            // The icon is a CustomImageSpan built from a mipmap resource; the third argument is
            // passed through as given.
            CustomImageSpan customImageSpan = new CustomImageSpan(mContext, R.mipmap.ic_bidwin_left_img, 2);
            //前置空格用于放置图标
            SpannableString spanablestring = new SpannableString("   " + item.getNewTitle());
            // The icon covers only index 0 of the three leading spaces; the other two act as a
            // gap. The title text therefore starts at index 3, and every offset below is measured
            // on this padded string.
            spanablestring.setSpan(customImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (ObjectUtils.isNotEmpty(item.getWord())){
                // This adds to the list held by the entity itself rather than a copy, so getWord()
                // takes part in both the title loop and the company highlighting below.
                item.getIkWord().add(item.getWord());
            }
            if (ObjectUtils.isNotEmpty(item.getIkWord())){
                for (int i = 0; i < item.getIkWord().size(); i++){
                    if (ObjectUtils.isNotEmpty(item.getIkWord().get(i))){
                        // The search runs over the padded string, so the offsets fit the spannable
                        // directly. For example, "   道路工程" with keyword "工程" gives start 5 and end
                        // 7. Only the first occurrence of each keyword is coloured.
                        int start = spanablestring.toString().indexOf(item.getIkWord().get(i));
                        int end = start + item.getIkWord().get(i).length();
                        // Keywords that do not appear in the title are skipped, so the remaining
                        // keywords are still tried.
                        if (end == 0 || start == -1) {
                            continue;
                        }
                        spanablestring.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_0d86ff)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            // An empty flag or the value "2" shows the title on its own; any other value goes to
            // the branch that appends the "in body" suffix.
            if (ObjectUtils.isEmpty(item.getIsShowWordInContent())){
                tv_title.setText(spanablestring);
            }else {
                if (ObjectUtils.isNotEmpty(item.getIsShowWordInContent()) && item.getIsShowWordInContent().equals("2")){
                    tv_title.setText(spanablestring);
                }else {
                    // content is the plain-text form of the title plus the suffix and is used only
                    // to find where the suffix begins. The builder copies the spannable's spans
                    // and appends the same suffix.
                    String content = spanablestring + "["+item.getWord()+"在正文中]";
                    SpannableStringBuilder builder = new SpannableStringBuilder(spanablestring).append("["+item.getWord()+"在正文中]");
                    // The builder already carries the copied CustomImageSpan at index 0, so this
                    // second ImageSpan covers the same first character.
                    ImageSpan imageSpan1 = new ImageSpan(mContext, R.mipmap.ic_bidwin_left_img);
                    builder.setSpan(imageSpan1, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // Example: a padded title of length 7 and word "X" give a suffix starting at
                    // 7, and colouring runs from 7 to the end of content, which equals the
                    // builder's length.
                    int start = content.indexOf("["+item.getWord()+"在正文中]");
                    //设置文字的颜色
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_0d86ff));
                    builder.setSpan(colorSpan, start, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_title.setText(builder);
                }
            }
            // After the add above, a non-empty getWord() always puts at least one entry in this
            // list, so the single-word branch is reached only when both sources are empty.
            if (ObjectUtils.isNotEmpty(item.getIkWord()) && item.getIkWord().size() != 0){
                tv_content.setText(StringBuilderUtil.getHighlightStringAll(item.getWinCompany(), item.getIkWord()));
            }else {
                tv_content.setText(StringBuilderUtil.getHighlightStringAll(item.getWinCompany(), item.getWord()));
            }
            TextView tv_money = helper.getView(R.id.tv_tender_money);
            String money  = "" + item.getMoney();
            // The two zero amounts hide the view just as an empty value does.
            if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00万元") && !money.equals("0万元")) {
                tv_money.setVisibility(View.VISIBLE);
                tv_money.setText(money);
            } else {
                tv_money.setVisibility(View.GONE);
            }
            TextView tv_phone = helper.getView(R.id.phone);
            // The number is shown only when present, and the view is otherwise removed from the
            // layout so a recycled row never keeps an earlier number.
            if (ObjectUtils.isNotEmpty(item.getWinContactPhone()) && !item.getWinContactPhone().equals("")) {
                tv_phone.setText(item.getWinContactPhone());
                tv_phone.setVisibility(View.VISIBLE);
            }else {
                tv_phone.setVisibility(View.GONE);
            }

        }

    }
}
