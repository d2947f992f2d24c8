/*
 * Binds each FirmDetailEntity1 record into an item_firm_term row. The row shows a 1-based index,
 * the plaintiff, the opening time and the defendant, each passed through
 * StringSpecificationUtil.isIllegalData first. The title is a label followed by the case type, and
 * a span tints only the case-type part. A divider view is shown above the first row only.
 */
package com.torvelix.droid.module.query.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmTermAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmTermAdapter(List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_term, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {

        // The position plus 1 is worked out before the string concatenation, so position 0 shows
        // "1".
        helper.setText(R.id.tv_firm_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_firm_plaintiff, StringSpecificationUtil.isIllegalData(item.getPlaintiff()))
                .setText(R.id.tv_firm_time, StringSpecificationUtil.isIllegalData(item.getOpeningAt()))
                .setText(R.id.tv_firm_defendant, StringSpecificationUtil.isIllegalData(item.getDefendant()));


        TextView tvTitle = helper.getView(R.id.tv_firm_title);

        String string = "案由：" + StringSpecificationUtil.isIllegalData(item.getCase_type());

        SpannableString styledText_title = new SpannableString(string);

        // The span starts at the full length minus the value's length, so it covers only the
        // appended value. With a 4-character value after the 3-character label, the range is 3 to
        // 7. This holds only if both isIllegalData calls return the same string.
        styledText_title.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333)),
                string.length() - StringSpecificationUtil.isIllegalData(item.getCase_type()).length(), string.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTitle.setText(styledText_title);

        View view = helper.getView(R.id.v_term_line);
        // Both branches set visibility because rows are recycled; otherwise a reused first-row
        // view would keep its divider further down the list.
        if (helper.getAdapterPosition() == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

    }
}
