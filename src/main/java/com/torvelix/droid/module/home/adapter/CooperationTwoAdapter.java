/*
 * Binds DemandTypeDetailEntity rows to item_cooperation_content_two, where the data type decides
 * the meta line. Type "1" shows date, area and optional contact name; any other type shows date,
 * area and reply count. Contact buttons follow the phone-before-WeChat rule. The title, or the
 * content when the title is empty, gets its first match of the search word colored color_f9892d.
 * Unlike the other cooperation adapters, no #industry# tag is prepended.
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
import com.torvelix.droid.model.entity.DemandTypeDetailEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class CooperationTwoAdapter extends BaseQuickAdapter<DemandTypeDetailEntity, BaseViewHolder> {
    /**
     * Type string stored for callers through setmType and getmType; null reads back as "".
     */
    private  String mType;
    public CooperationTwoAdapter(List<DemandTypeDetailEntity> data) {
        super(R.layout.item_cooperation_content_two, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, DemandTypeDetailEntity item) {
        TextView tv_cooperation_phone = (TextView) helper.getView(R.id.tv_cooperation_phone);
        TextView tv_cooperation_wx = (TextView) helper.getView(R.id.tv_cooperation_wx);
        StringBuffer mStringBuffer=new StringBuffer(item.getPubDate());
        // Only the exact string "1" counts as a demand, so the contact name is appended only in
        // that branch and the reply count only in the other. Example: date D, empty area and
        // comment count 3 on a non-"1" row give "D | 全国 | 3回复".
        boolean isDemand=item.getDataType().equals("1");
        if (isDemand){
            mStringBuffer.append(" | ");
            mStringBuffer.append(!ObjectUtils.isEmpty(item.getArea()) ? item.getArea() : "全国");
            if (ObjectUtils.isNotEmpty(item.getUser())){
                mStringBuffer.append(" | ");
                mStringBuffer.append("联系人：");
                mStringBuffer.append(item.getUser());
            }
        }else{
            mStringBuffer.append(" | ");
            mStringBuffer.append(!ObjectUtils.isEmpty(item.getArea()) ? item.getArea() : "全国");
            mStringBuffer.append(" | ");
            mStringBuffer.append(item.getCommentNum());
            mStringBuffer.append("回复");
        }

        helper.setText(R.id.tv_cooperation_time_add, mStringBuffer).addOnClickListener(R.id.tv_cooperation_phone)
                .addOnClickListener(R.id.tv_cooperation_wx)
                ;

        // Phone wins over WeChat; both buttons are written in each branch so reused holders keep
        // no stale state.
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
        // Fall back to the content when there is no title
        String title = ObjectUtils.isEmpty(item.getTitle())&&ObjectUtils.isNotEmpty(item.getContent())?item.getContent():item.getTitle();
        // A null title and a null word both become "" before the call, since the highlighter calls
        // indexOf and length on them.
        StringInterceptionChangeRed(tv_cooperation_title, title == null ? "" : title, item.getWord() == null ? "" : item.getWord(), mContext);
    }

    /**
     * Returns "" in place of null so callers can compare without a null check.
     */
    public String getmType() {
        return mType==null?"":mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    /**
     * Colors only the keyword, with no tag span. When the keyword is missing or empty, the plain
     * string is set without building a span.
     */
    private void StringInterceptionChangeRed(TextView tv_cooperation_title, String textTitle,String wordContent, Context mContext){
        int fromIndex = textTitle.indexOf(wordContent);
        int keyWordLenopenI = wordContent.length()+fromIndex;

        // An empty word gives start 0 and end 0 and takes the else branch. A word not in the title
        // gives start -1 and also takes the else branch.
        if ((keyWordLenopenI!=0)&&(fromIndex!=(-1))){
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(textTitle);
            ForegroundColorSpan swordSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_f9892d));
            spannableBuilder.setSpan(swordSpan, fromIndex,
                    keyWordLenopenI, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_cooperation_title.setText(spannableBuilder);
        }else{
            tv_cooperation_title.setText(textTitle);
        }

    }

}
