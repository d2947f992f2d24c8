/*
 * Binds each PurchaseEntity to the same item_cooperation_content row used for demands. The row
 * shows a meta line of publish date, area and an optional contact name. It also shows one contact
 * button, chosen by which of phone and WeChat is present, a #industry# tagged title and a category
 * badge. Title coloring follows the same path: convert prefixes the tag and passes title, search
 * word and tag to StringInterceptionChangeRed, which spans the first match of each in
 * color_ee7b30.
 */
package com.torvelix.droid.module.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.PurchaseEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class CooperationPurchaseAdapter extends BaseQuickAdapter<PurchaseEntity, BaseViewHolder> {
    public CooperationPurchaseAdapter(List<PurchaseEntity> data) {
        super(R.layout.item_cooperation_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {
        TextView tv_cooperation_phone = (TextView) helper.getView(R.id.tv_cooperation_phone);
        TextView tv_cooperation_wx = (TextView) helper.getView(R.id.tv_cooperation_wx);
        // The meta line is date, " | ", then the area, or "全国" for a null or empty area. " | 联系人："
        // and the user follow only when a user is present, so date D, empty area and user "Sales"
        // give "D | 全国 | 联系人：Sales".
        StringBuilder stringBuilder=new StringBuilder(item.getPubDate());
        stringBuilder.append(" | ");
        stringBuilder.append(ObjectUtils.isEmpty(item.getArea())?"全国":item.getArea());
        if (ObjectUtils.isNotEmpty(item.getUser())){
            stringBuilder.append(" | ");
            stringBuilder.append("联系人：");
            stringBuilder.append(item.getUser());
        }
        helper.setText(R.id.tv_cooperation_time_add,stringBuilder).addOnClickListener(R.id.tv_cooperation_phone)
                .addOnClickListener(R.id.tv_cooperation_wx)
                ;
        // Phone takes priority: a row with both phone and WeChat shows only the phone button, and
        // one with neither hides both. Every branch sets both views, so a recycled holder keeps no
        // stale visibility.
        if (ObjectUtils.isNotEmpty(item.getPhone())){
            tv_cooperation_phone.setVisibility(View.VISIBLE);
            tv_cooperation_wx.setVisibility(View.GONE);
        }else{
            tv_cooperation_phone.setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(item.getWechat())){
                tv_cooperation_wx.setVisibility(View.VISIBLE);
            }else{
                tv_cooperation_wx.setVisibility(View.GONE);
            }
        }


        TextView tv_cooperation_title = (TextView) helper.getView(R.id.tv_cooperation_title);
        String title = item.getTitle();
        // A null title clears the text so a reused row does not show another item's title.
        if (title == null) {
            tv_cooperation_title.setText("");
        } else {
            // With no industry the tag stays "" and only the keyword can be colored; with one,
            // "#industry#" is prepended and the tag view is registered for clicks.
            String tag="";
            if (ObjectUtils.isNotEmpty(item.getIndustry())){
                tag="#"+item.getIndustry()+"#";
                title=tag+title;
                helper.addOnClickListener(R.id.v_tag);
            }
            // An absent word is passed as "", which the highlighter treats as no match because
            // start 0 plus length 0 is 0.
            StringInterceptionChangeRed(tv_cooperation_title, title, ObjectUtils.isNotEmpty(item.getWord())?item.getWord():"",tag, mContext);
        }


        TextView tv_cooperation_type = (TextView) helper.getView(R.id.tv_cooperation_type);
        TextView tv_cooperation_type2 = (TextView) helper.getView(R.id.tv_cooperation_type2);
        // An empty sign and the literal "其他" both show the alternate badge tv_cooperation_type2
        // reading "其他". Any other sign shows tv_cooperation_type with the sign's text, so exactly
        // one badge is visible after either branch.
        if (ObjectUtils.isEmpty(item.getSign())||"其他".equals(item.getSign())){
            tv_cooperation_type2.setVisibility(View.VISIBLE);
            tv_cooperation_type.setVisibility(View.GONE);
            tv_cooperation_type2.setText("其他");
        }else{
            tv_cooperation_type2.setVisibility(View.GONE);
            tv_cooperation_type.setVisibility(View.VISIBLE);
            tv_cooperation_type.setText(item.getSign());
        }

    }

    /**
     * Same highlighting as the demand list: each span runs from the first indexOf match to start
     * plus length, in color_ee7b30, with SPAN_EXCLUSIVE_INCLUSIVE bounds.
     */
    private void StringInterceptionChangeRed(TextView tv_cooperation_title,
                             String textTitle,String wordContent,String tagString, Context mContext){
        int fromIndex = textTitle.indexOf(wordContent);
        int keyWordLenopenI = wordContent.length()+fromIndex;

        int fromIndexTagString = textTitle.indexOf(tagString);
        int tagLenopenI = tagString.length()+fromIndexTagString;
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(textTitle);
        // A word absent from the title, such as "xyz", gives start -1 and end 2 and is skipped by
        // the -1 test. An empty word gives end 0 and is skipped by the first test.
        if ((keyWordLenopenI!=0)&&(fromIndex!=(-1))){
            ForegroundColorSpan swordSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ee7b30));
            spannableBuilder.setSpan(swordSpan, fromIndex,
                    keyWordLenopenI, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if ((tagLenopenI!=0)&&(fromIndexTagString!=(-1))){
            ForegroundColorSpan tagSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ee7b30));
            spannableBuilder.setSpan(tagSpan, fromIndexTagString,
                    tagLenopenI, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // setText runs once with the builder, so the title shows any spans that matched or plain
        // text when neither did.
        tv_cooperation_title.setText(spannableBuilder);


    }

}
