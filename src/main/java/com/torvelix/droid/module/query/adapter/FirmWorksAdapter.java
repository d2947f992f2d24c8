/*
 * Binds FirmWorksEntity records into item_firm_works rows. Each row shows a 1-based index, the
 * type, the end, apply and publish dates, and the registration code, each passed through
 * StringSpecificationUtil.isIllegalData. The title combines a label with the work name. A tinted
 * SpannableString is built for the title, but whether it is shown depends on whether the name is
 * empty.
 */
package com.torvelix.droid.module.query.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmWorksEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmWorksAdapter extends BaseQuickAdapter<FirmWorksEntity, BaseViewHolder> {

    public FirmWorksAdapter(List<FirmWorksEntity> data) {
        super(R.layout.item_firm_works, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmWorksEntity item) {

        // The index is position plus 1, computed before string concatenation, so the first row
        // reads "1".
        helper.setText(R.id.tv_firm_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_firm_type, StringSpecificationUtil.isIllegalData(item.getType()))
                .setText(R.id.tv_firm_end_time, StringSpecificationUtil.isIllegalData(item.getEndDate()))
                .setText(R.id.tv_firm_apply_time, StringSpecificationUtil.isIllegalData(item.getApplyDate()))
                .setText(R.id.tv_firm_push_time, StringSpecificationUtil.isIllegalData(item.getPublDate()))
                .setText(R.id.tv_firm_reg_code, StringSpecificationUtil.isIllegalData(item.getRegistCode()));


        TextView tvTitle = helper.getView(R.id.tv_firm_title);

        String string = "作品名称：" + StringSpecificationUtil.isIllegalData(item.getName());

        SpannableString styledText_title = new SpannableString(string);

        // The label 作品名称： is 5 characters, so a 3-character name gives an 8-character string and a
        // span from 5 to 8 that covers just the name.
        styledText_title.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_666666)),
                string.length() - StringSpecificationUtil.isIllegalData(item.getName()).length(), string.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A non-empty name shows the plain, untinted string. Only an empty name displays the
        // SpannableString, whose span then covers whatever isIllegalData returned for it.
        if (ObjectUtils.isNotEmpty(item.getName())) {
            tvTitle.setText(string);
        } else {
            tvTitle.setText(styledText_title);
        }
    }

}
