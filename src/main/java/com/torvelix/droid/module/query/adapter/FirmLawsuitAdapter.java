/*
 * Binds lawsuit rows. Each row has a 1-based number and a labelled case name, then four
 * label-and-value lines in which only the value part is recolored, and a separator shown only on
 * the first row. Each of the four lines follows the same steps: build the string, compute the
 * offset where the value starts, apply a color span, then set the text.
 */
package com.torvelix.droid.module.query.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmLawsuitAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {
    public FirmLawsuitAdapter(@Nullable List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_lawsuit, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmDetailEntity1 item) {

        helper.setText(R.id.tv_firm_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_firm_title, "案件名称：" + StringSpecificationUtil.isIllegalData(item.getCaseName()));

        TextView tv_time = helper.getView(R.id.tv_firm_time);
        // The span covers the last n characters of the text, where n is the length of the filtered
        // value, so only the value is colored. With the five-character label and a ten-character
        // value, the text is 15 characters long and the span runs from 5 to 15.
        String s = "发布日期：" + StringSpecificationUtil.isIllegalData(item.getPubdate());
        SpannableString ss3 = new SpannableString(s);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333));
        // isIllegalData is called a second time here, so the offset is correct only if it returns
        // the same text for the same input. SPAN_EXCLUSIVE_EXCLUSIVE stops the color from
        // spreading to text inserted at either edge.
        ss3.setSpan(span, s.length() - StringSpecificationUtil.isIllegalData(item.getPubdate()).length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_time.setText(ss3);

        // The case number, case type and trial procedure lines repeat the same offset rule, each
        // with its own string and span.
        TextView tv_code = helper.getView(R.id.tv_firm_code);
        String a = "案号：" + StringSpecificationUtil.isIllegalData(item.getCaseNo());
        SpannableString ss1 = new SpannableString(a);
        ForegroundColorSpan span2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333));
        ss1.setSpan(span2, a.length() - StringSpecificationUtil.isIllegalData(item.getCaseNo()).length(), a.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_code.setText(ss1);

        TextView tv_wenshu = helper.getView(R.id.tv_firm_wenshu);
        String c = "案件类型：" + StringSpecificationUtil.isIllegalData(item.getCaseType());
        SpannableString ss = new SpannableString(c);
        ForegroundColorSpan span1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333));
        ss.setSpan(span1, c.length() - StringSpecificationUtil.isIllegalData(item.getCaseType()).length(), c.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_wenshu.setText(ss);

        TextView tv_shenfen = helper.getView(R.id.tv_firm_shenfen);
        String b = "审批程序：" + StringSpecificationUtil.isIllegalData(item.getTrialProcedure());
        SpannableString ss2 = new SpannableString(b);
        ForegroundColorSpan span3 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333));
        ss2.setSpan(span3, b.length() - StringSpecificationUtil.isIllegalData(item.getTrialProcedure()).length(), b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_shenfen.setText(ss2);

        View line = helper.getView(R.id.v_lawsuit_line);
        // The separator is visible only on the first row. Both branches set it so that recycled
        // rows are reset.
        if (helper.getAdapterPosition() == 0) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

    }
}
