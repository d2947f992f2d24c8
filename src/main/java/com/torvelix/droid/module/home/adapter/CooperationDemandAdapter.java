/*
 * Binds each CooperationDemandEntity to an item_cooperation_content row. Each row gets a meta line
 * of creation time, area and reply count, and a phone button shown only when the contact passes an
 * exact mobile-number check. The title is prefixed with the industry as a #tag#. convert builds
 * that title and hands it, with the search word and the tag, to StringInterceptionChangeRed, which
 * colors the first match of each in color_ee7b30. The phone and WeChat buttons report clicks
 * through BaseQuickAdapter's child-click listener.
 */
package com.torvelix.droid.module.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CooperationDemandEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class CooperationDemandAdapter extends BaseQuickAdapter<CooperationDemandEntity, BaseViewHolder> {
    public CooperationDemandAdapter(List<CooperationDemandEntity> data) {
        super(R.layout.item_cooperation_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationDemandEntity item) {
        TextView tv_cooperation_phone = (TextView) helper.getView(R.id.tv_cooperation_phone);
        TextView tv_cooperation_wx = (TextView) helper.getView(R.id.tv_cooperation_wx);
        // A null area becomes "", so the empty check below shows "全国" for both null and empty
        // areas.
        String area="";
        if (item.getArea()!=null){
            area=item.getArea();
        }
        helper.setText(R.id.tv_cooperation_time_add,item.getCreate_time()+" | "+(ObjectUtils.isEmpty(area)?"全国":area)+" | "+item.getComment_num()+"回复")
        .addOnClickListener(R.id.tv_cooperation_phone)
        .addOnClickListener(R.id.tv_cooperation_wx)
        ;
        // Both contact buttons are hidden first because the holder may be recycled from an earlier
        // row; WeChat stays hidden for every demand row.
        tv_cooperation_wx.setVisibility(View.GONE);
        tv_cooperation_phone.setVisibility(View.GONE);
        // A contact that is set but fails the exact mobile check, such as a landline, leaves the
        // phone button hidden.
        if (ObjectUtils.isNotEmpty(item.getContact())){
            if (RegexUtils.isMobileExact(item.getContact())){
                tv_cooperation_phone.setVisibility(View.VISIBLE);
            }
        }

        TextView tv_cooperation_title = (TextView) helper.getView(R.id.tv_cooperation_title);
        String title = item.getTitle();
        // A null title clears the text so a recycled row does not keep the previous title.
        if (title == null) {
            tv_cooperation_title.setText("");
        } else {
            // tag stays "" when there is no industry, which makes the highlighter skip the tag
            // span. Example: industry "IT" and title "Java jobs" give "#IT#Java jobs".
            String tag="";
            if (ObjectUtils.isNotEmpty(item.getIndustry())){
                tag="#"+item.getIndustry()+"#";
                title=tag+title;
                // The tag area is registered for child clicks when an industry tag is present.
                helper.addOnClickListener(R.id.v_tag);
            }
            // A missing search word is passed as "", for which indexOf returns 0 and the summed
            // end is 0, so no keyword span is set.
            StringInterceptionChangeRed(tv_cooperation_title, title, ObjectUtils.isNotEmpty(item.getWord())?item.getWord():"",tag, mContext);
        }
        TextView tv_cooperation_type = (TextView) helper.getView(R.id.tv_cooperation_type);
        tv_cooperation_type.setText("需");

    }

    /**
     * Colors the first occurrence of wordContent and of tagString in textTitle, with each end
     * index computed as start plus length. With "#IT#Java jobs", word "Java" spans 4 to 8 and tag
     * "#IT#" spans 0 to 4. A start of -1 (not found) or an end of 0 (empty string at index 0)
     * skips that span. Because the search starts at index 0, the word can also match inside the
     * tag.
     */
    private void StringInterceptionChangeRed(TextView tv_cooperation_title,
                             String textTitle,String wordContent,String tagString, Context mContext){
        int fromIndex = textTitle.indexOf(wordContent);
        int keyWordLenopenI = wordContent.length()+fromIndex;

        int fromIndexTagString = textTitle.indexOf(tagString);
        int tagLenopenI = tagString.length()+fromIndexTagString;
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(textTitle);
        if ((keyWordLenopenI!=0)&&(fromIndex!=(-1))){
            ForegroundColorSpan swordSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ee7b30));
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end takes the color and
            // text inserted before its start does not.
            spannableBuilder.setSpan(swordSpan, fromIndex,
                    keyWordLenopenI, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if ((tagLenopenI!=0)&&(fromIndexTagString!=(-1))){
            ForegroundColorSpan tagSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ee7b30));
            spannableBuilder.setSpan(tagSpan, fromIndexTagString,
                    tagLenopenI, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        tv_cooperation_title.setText(spannableBuilder);


    }

}
