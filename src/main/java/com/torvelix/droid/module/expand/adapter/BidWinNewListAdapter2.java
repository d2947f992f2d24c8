/*
 * Binds bid-win entities the same way as BidWinNewListAdapter, with advert and normal rows chosen
 * by getAD(), but normal rows use the "2" detail layout. Unlike that adapter, it sets no time and
 * no tv_tender_company visibility, prefixes the amount with "¥", and shows or hides the divider
 * v_v together with the phone number. Title and winning company get keyword highlighting from
 * StringBuilderUtil, using the keyword list when its first entry is non-empty and the single word
 * otherwise.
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
import com.torvelix.droid.model.entity.BidWinNewListEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BidWinNewListAdapter2 extends BaseQuickAdapter<BidWinNewListEntity, BaseViewHolder> {


    private String mWord;

    private Boolean isShowRemind = true;

    public BidWinNewListAdapter2(List<BidWinNewListEntity> data) {
        // The default layout given to super differs from the one registered for NORMAL below. Rows
        // inflate the registered "2" layout, because the delegate supplies the layout for each
        // type.
        super(R.layout.item_adapter_performance_detail, data);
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
        getMultiTypeDelegate().registerItemType(BidWinNewListEntity.NORMAL, R.layout.item_adapter_performance_detail2)
                .registerItemType(BidWinNewListEntity.AD, R.layout.item_list_ad1);

    }

    @Override
    protected void convert(BaseViewHolder helper, BidWinNewListEntity item) {
        if (helper.getItemViewType() == BidWinNewListEntity.AD){
            ImageView imageView = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext,item.getAdEntity().getContent(),imageView);
        }else {
            String address = item.getAddress();
            // An empty address falls back to "全国". The collect view's taps go to the child click
            // listener.
            helper.setText(R.id.tv_tender_loacl, ObjectUtils.isEmpty(address) ? "全国" : item.getAddress())
                    .addOnClickListener(R.id.rl_home_colloect);
            helper.getView(R.id.tv_bidwin_company).setVisibility(View.VISIBLE);
            TextView tv_content = helper.getView(R.id.tv_tender_content);
            TextView tv_title = helper.getView(R.id.tv_bidwin_company);

            // The list wins only when it is non-empty and its first entry is not "". Otherwise
            // both texts are highlighted with getWord() alone.
            if (ObjectUtils.isNotEmpty(item.getIkWord()) && item.getIkWord().size() != 0 && !item.getIkWord().get(0).equals("")){
                tv_title.setText(StringBuilderUtil.getHighlightStringAll(item.getNewTitle(),item.getIkWord()));
                tv_content.setText(StringBuilderUtil.getHighlightStringAll(item.getWinCompany(), item.getIkWord()));
            }else {
                tv_title.setText(StringBuilderUtil.getHighlightStringAll(item.getNewTitle(), item.getWord()));
                tv_content.setText(StringBuilderUtil.getHighlightStringAll(item.getWinCompany(), item.getWord()));
            }
            TextView tv_money = helper.getView(R.id.tv_tender_money);
            String money  = "" + item.getMoney();
            if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00万元") && !money.equals("0万元")) {
                tv_money.setVisibility(View.VISIBLE);
                // The zero-amount checks run on the unprefixed string, so "¥" is added only to the
                // text that is actually displayed.
                tv_money.setText("¥" + money);
            } else {
                tv_money.setVisibility(View.GONE);
            }
            TextView tv_phone = helper.getView(R.id.phone);
            // v_v follows the phone view's visibility in both branches, so the divider appears
            // only when a number is shown.
            View v_v = helper.getView(R.id.v_v);
            if (ObjectUtils.isNotEmpty(item.getWinContactPhone()) && !item.getWinContactPhone().equals("")) {
                tv_phone.setText(item.getWinContactPhone());
                tv_phone.setVisibility(View.VISIBLE);
                v_v.setVisibility(View.VISIBLE);
            }else {
                tv_phone.setVisibility(View.GONE);
                v_v.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        // Only forwards to the base class.
        super.setOnItemClickListener(listener);
    }
    /**
     * Colours only the first match of keyword in color_0d86ff; for example, "道路改造" with keyword
     * "改造" gives 2 to 4. An empty keyword shows plain text, and a keyword that is not found
     * returns early without touching the view.
     */
    private void StringInterceptionChangeRed(TextView textView, String contenText, String keyword, Context context){
        //截取到关键字所在位置
        if (ObjectUtils.isNotEmpty(keyword)){
            int start = contenText.indexOf(keyword);
            int end = start + keyword.length();
            if (end == 0 || start == -1) {
                return;
            }
            //创建SpannableStringBuilder
            SpannableStringBuilder style = new SpannableStringBuilder(contenText);
            //设置指定位置文字的颜色
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_0d86ff)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //更新控件的显示内容
            textView.setText(style);
        }else {
            textView.setText(contenText);
        }
    }
}
