/*
 * Renders followed companies as item_firm3 cards. convert fills in the name, passes the legal
 * person, capital and registration date through StringSpecificationUtil.isIllegalData, and paints
 * a randomly chosen rounded background. It then builds four count labels, and
 * StringInterceptionChangeRed colours the number in each. Child clicks are registered only when
 * there is something to act on: the performance, certificate and qualification counts get a hook
 * when they are above zero, and the phone icon gets one when a number is present. This way the
 * owning screen's child-click listener hears only those taps. The risk count is shown but gets no
 * click hook here.
 */
package com.torvelix.droid.module.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmFollowEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

public class FirmAdapter extends BaseQuickAdapter<FirmFollowEntity, BaseViewHolder> {

    public FirmAdapter(List<FirmFollowEntity> data) {
        super(R.layout.item_firm3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmFollowEntity item) {
        helper.setText(R.id.tv_firm_name,item.getCompany());
        RelativeLayout layout = helper.getView(R.id.rl_firm_bg);
        Drawable drawable;
        // nextInt(8) returns 0 to 7, so the switch sees 1 to 8 and each of the eight shapes is
        // equally likely. A new pick is made on every bind, so a row can change colour when it is
        // scrolled back into view.
        Random random = new SecureRandom();
        switch (random.nextInt(8) + 1){
            case 1:drawable = mContext.getResources().getDrawable(R.drawable.shape_44adfc_round_corner_4);break;
            case 2:drawable = mContext.getResources().getDrawable(R.drawable.shape_95dbd0_round_corner_4);break;
            case 3:drawable = mContext.getResources().getDrawable(R.drawable.shape_5cc969_round_corner_4);break;
            case 4:drawable = mContext.getResources().getDrawable(R.drawable.shape_00afcb_round_corner_4);break;
            case 5:drawable = mContext.getResources().getDrawable(R.drawable.shape_99b5e1_round_corner_4);break;
            case 6:drawable = mContext.getResources().getDrawable(R.drawable.shape_bc9edd_round_corner_4);break;
            case 7:drawable = mContext.getResources().getDrawable(R.drawable.shape_8ca3cd_round_corner_4);break;
            case 8:drawable = mContext.getResources().getDrawable(R.drawable.shape_d1ae9d_round_corner_4);break;
            default:drawable = mContext.getResources().getDrawable(R.drawable.shape_44adfc_round_corner_4);break;
        }
        layout.setBackground(drawable);
        String ComLegal = item.getComLegal();
        String RegistMoney = item.getRegistMoney();
        String RegistDate = item.getRegistDate();

        helper.setText(R.id.tv_firm_legal, StringSpecificationUtil.isIllegalData(ComLegal));
        helper.setText(R.id.tv_firm_found,StringSpecificationUtil.isIllegalData(RegistMoney));
        helper.setText(R.id.tv_firm_time,StringSpecificationUtil.isIllegalData(RegistDate));
        // The number sits between the label plus two spaces and " 个". For example, a summary of 5
        // gives "企业业绩  5 个", and that "5" is at index 6.
        String Summary = "企业业绩"+"  "+item.getSummary()+" 个";
        StringInterceptionChangeRed(helper.getView(R.id.tv_firm_zhaobiao_num),Summary,""+item.getSummary(),mContext);
        String Certificate = "企业资质"+"  "+item.getCertificate()+" 个";
        StringInterceptionChangeRed(helper.getView(R.id.tv_firm_certification),Certificate,""+item.getCertificate(),mContext);
        String RiskNum = "企业风险"+"  "+item.getRiskNum()+" 个";
        StringInterceptionChangeRed(helper.getView(R.id.tv_firm_fx_num),RiskNum,""+item.getRiskNum(),mContext);
        String Architect ="人员证书"+"  "+item.getArchitect()+" 个";
        StringInterceptionChangeRed(helper.getView(R.id.tv_firm_architect_num),Architect,""+item.getArchitect(),mContext);
        // A hook is registered only for a positive count, so a zero count produces no child-click
        // callback for that view.
        if (item.getSummary()>0){
            helper.addOnClickListener(R.id.tv_firm_zhaobiao_num);
        }

        if (item.getArchitect()>0){
            helper.addOnClickListener(R.id.tv_firm_architect_num);
        }

        if (item.getCertificate()>0){
            helper.addOnClickListener(R.id.tv_firm_certification);
        }
        ImageView iv_phone = helper.getView(R.id.iv_phone);
        // trim() makes a phone number made only of spaces count as empty, which hides the icon.
        // getPhone() must be non-null here, or trim() throws.
        if (ObjectUtils.isEmpty(item.getPhone().trim())){
            iv_phone.setVisibility(View.GONE);
        }else {
            iv_phone.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.iv_phone);
        }
    }

    /**
     * 传入的字符串，对某一字段截取变色
     * @param tv 设置view
     * @param content 字符串
     * @param mark    要变色的字符
     */
    private void StringInterceptionChangeRed(TextView tv, String content, String mark, Context context){
        // indexOf takes the first occurrence of mark. With "企业业绩  5 个" and mark "5", start is 6
        // and end is 7, so only the digit is coloured; the Chinese label holds no digits that
        // could match earlier.
        int start = content.indexOf(mark);
        int end = start + mark.length();
        // The method falls back to plain text when mark is absent (start is -1). It also does so
        // when mark is empty and matches at 0, which leaves end at 0 and no range to colour.
        if (end ==0 || start == -1){
            tv.setText(content);
        }else{
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // The span takes its colour from the color_0d86ff resource. SPAN_EXCLUSIVE_INCLUSIVE
            // means text inserted later at the end of the range also takes the colour.
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_0d86ff));
            //设置文字部分的颜色
            builder.setSpan(blueSpan,start,end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(builder);
        }
    }
}
