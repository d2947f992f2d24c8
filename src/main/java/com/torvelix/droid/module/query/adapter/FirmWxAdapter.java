/*
 * Binds FirmDetailEntity1 records into item_firm_wx rows for accounts on the WeChat platform. Each
 * row shows the account name, then an ID line and an introduction line in which a span tints only
 * the value after each label. A divider appears above the first row only. A text avatar shows the
 * first character of the name on one of eight rounded backgrounds, chosen at random every time the
 * row is bound.
 */
package com.torvelix.droid.module.query.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.security.SecureRandom;
import java.util.List;

public class FirmWxAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmWxAdapter(List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_wx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {

        helper.setText(R.id.tv_firm_title, StringSpecificationUtil.isIllegalData(item.getWcharName()));


        TextView tvCode = helper.getView(R.id.tv_firm_code);
        TextView tvTitle = helper.getView(R.id.tv_firm_content);

        String string_code = "微信号：" + StringSpecificationUtil.isIllegalData(item.getWcharId());
        String string_title = "功能介绍：" + StringSpecificationUtil.isIllegalData(item.getRecommend());

        SpannableString styledText_code = new SpannableString(string_code);

        // The label 微信号： is 4 characters, so a 6-character ID gives a 10-character string and a
        // span from 4 to 10.
        styledText_code.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333)),
                string_code.length() - StringSpecificationUtil.isIllegalData(item.getWcharId()).length(), string_code.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvCode.setText(styledText_code);

        SpannableString styledText_title = new SpannableString(string_title);

        // styledText_title holds the same text as string_title, so its length matches and the span
        // ends exactly at the introduction's last character.
        styledText_title.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333)),
                styledText_title.length() - StringSpecificationUtil.isIllegalData(item.getRecommend()).length(), styledText_title.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTitle.setText(styledText_title);


        View view = helper.getView(R.id.v_wx_line);
        // Both branches set visibility so a recycled view keeps the divider only when it sits at
        // position 0.
        if (helper.getAdapterPosition() == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }


        // First character of the account name as avatar text
        TextView image = helper.getView(R.id.iv_wx_img);
        // ObjectUtils.isEmpty guards substring(0, 1), which would throw on a null or empty name;
        // in that case an empty string goes to isIllegalData instead.
        image.setText(StringSpecificationUtil.isIllegalData(
                ObjectUtils.isEmpty(item.getWcharName()) ? "" : item.getWcharName().substring(0, 1)));

        // The colour is drawn again on each bind, so a row may change colour when it scrolls back
        // into view.
        Drawable drawable;

        // Random background color for the avatar
        SecureRandom secureRandom = new SecureRandom();
        // nextInt(8) returns 0 to 7, so num runs from 1 to 8. Cases 2 to 8 each pick one shape,
        // and 1 falls to the default, which gives eight backgrounds with equal chance.
        int num = secureRandom.nextInt(8) + 1;
        switch (num) {
            case 2:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_95dbd0_round_corner_4);
                break;
            case 3:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_5cc969_round_corner_4);
                break;
            case 4:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_00afcb_round_corner_4);
                break;
            case 5:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_99b5e1_round_corner_4);
                break;
            case 6:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_bc9edd_round_corner_4);
                break;
            case 7:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_8ca3cd_round_corner_4);
                break;
            case 8:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_d1ae9d_round_corner_4);
                break;
            default:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_44adfc_round_corner_4);

        }


        // The background is set on every bind, so a recycled view never keeps the previous row's
        // shape.
        image.setBackground(drawable);


    }
}
