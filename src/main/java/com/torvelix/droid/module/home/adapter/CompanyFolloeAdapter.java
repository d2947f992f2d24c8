/*
 * Renders followed companies as cards. Each card shows the company name with search keywords
 * highlighted, a randomly chosen coloured background, the legal representative, registered capital
 * and founding date, four counts with coloured numbers, and a phone icon. convert fills the views
 * and calls StringInterceptionChangeRed to colour each count. Clicks on three of the count views,
 * and on the phone icon when a number exists, go to the host's child-click listener.
 */
package com.torvelix.droid.module.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

public class CompanyFolloeAdapter extends BaseQuickAdapter<BiddingProcurementEntity.ListBean, BaseViewHolder> {

    public CompanyFolloeAdapter(@Nullable List<BiddingProcurementEntity.ListBean> data) {
        super(R.layout.item_firm3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingProcurementEntity.ListBean item) {
        TextView mTvCompany = helper.getView(R.id.tv_firm_name); // 单位
        // Highlighting needs a non-empty keyword list; a null or empty list shows the plain
        // company name.
        if (ObjectUtils.isNotEmpty(item.getIkWord()) && item.getIkWord().size() != 0) {
            mTvCompany.setText(StringBuilderUtil.getHighlightStringAll(item.getCompany(), item.getIkWord())); // 单位
        } else {
            mTvCompany.setText(item.getCompany()); // 单位
        }

        RelativeLayout mRlCompany = helper.getView(R.id.rl_firm_bg);
        Drawable drawable;
        // nextInt(8) returns 0 to 7, so the switch receives 1 to 8 and picks one of eight
        // background shapes. A new pick is made on every bind, so a rebound row can change colour.
        Random random = new SecureRandom();
        switch (random.nextInt(8) + 1) {
            case 1:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_44adfc_round_corner_4);
                break;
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
                break;
        }
        mRlCompany.setBackground(drawable);

        String comLegal = item.getComLegal(); // 法人代表或总经理
        String registMoney = item.getRegistMoney(); // 注册资本
        String registDate = item.getRegistDate(); // 成立年份

        helper.setText(R.id.tv_firm_legal, StringSpecificationUtil.isIllegalData(comLegal));
        helper.setText(R.id.tv_firm_found, StringSpecificationUtil.isIllegalData(registMoney));
        helper.setText(R.id.tv_firm_time, StringSpecificationUtil.isIllegalData(registDate));

        // The number is matched by its string form: for 12 the label becomes "企业业绩  12 个", and the
        // helper colours the "12" it finds inside it.
        String zhaobiao = "企业业绩  " + item.getBidNumNew() + " 个"; // 业绩
        TextView firmZhaobiaoNum = helper.getView(R.id.tv_firm_zhaobiao_num);
        StringInterceptionChangeRed(firmZhaobiaoNum, zhaobiao, "" + item.getBidNumNew(), mContext);

        String certification = "企业资质  " + item.getQualifications() + " 个"; // 资质
        TextView firmCertification = helper.getView(R.id.tv_firm_certification);
        StringInterceptionChangeRed(firmCertification, certification, "" + item.getQualifications(), mContext);

        String companyRisk = "企业风险  " + item.getRiskCount() + " 个"; // 风险
        TextView firmFxNum = helper.getView(R.id.tv_firm_fx_num);
        StringInterceptionChangeRed(firmFxNum, companyRisk, "" + item.getRiskCount(), mContext);

        String zhengshu = "人员证书  " + item.getPeoples() + " 个"; // 证书
        TextView firmArchitectNum = helper.getView(R.id.tv_firm_architect_num);
        StringInterceptionChangeRed(firmArchitectNum, zhengshu, "" + item.getPeoples(), mContext);
        // Only the performance, qualification and certificate count views are made clickable; the
        // risk count is not.
        helper.addOnClickListener(R.id.tv_firm_zhaobiao_num).addOnClickListener(R.id.tv_firm_certification).addOnClickListener(R.id.tv_firm_architect_num);

        ImageView ivPhone = helper.getView(R.id.iv_phone);
        // The phone icon is hidden for a blank value or for the placeholders "0", "-" and "--".
        // The click listener is attached only when the icon is shown.
        if (ObjectUtils.isEmpty(item.getPhone().trim())
                || item.getPhone().equals("0")
                || item.getPhone().equals("-")
                || item.getPhone().equals("--")) {
            ivPhone.setVisibility(View.GONE);
        } else {
            ivPhone.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.iv_phone);
        }
    }


    /**
     * Colours the first occurrence of color inside text with the color_0d86ff resource. In "企业业绩
     * 12 个", indexOf("12") is 6, so end is 8 and characters 6 to 7 are coloured. If the substring
     * is missing (start -1) or empty (start 0, end 0), the plain text is set instead.
     */
    private void StringInterceptionChangeRed(TextView tv, String text, String color, Context context) {
        int start = text.indexOf(color);
        int end = start + color.length();
        if (end != 0 && start != -1) {
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // SPAN_EXCLUSIVE_INCLUSIVE extends the span over text inserted at its end, but not
            // over text inserted at its start.
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_0d86ff)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(style);
        } else {
            tv.setText(text);
        }

    }

}
