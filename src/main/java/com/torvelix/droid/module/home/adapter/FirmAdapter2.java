/*
 * Renders a company list that mixes advertising rows with company cards, choosing each row's
 * layout through a MultiTypeDelegate keyed on getAD(). Ad rows only load the ad entity's content
 * URL into an image. Company rows highlight a search word in the name, pick a random rounded
 * background, show the registration fields, and colour the number in four count labels. Child
 * clicks are registered only for non-zero counts and for a phone number that is present. dpToPx
 * converts density-independent sizes to pixels using the system display density.
 */
package com.torvelix.droid.module.home.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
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
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.FirmEntity;
import com.torvelix.droid.util.ShadowDrawable;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

public class FirmAdapter2 extends BaseQuickAdapter<FirmEntity, BaseViewHolder> {

    public FirmAdapter2(List<FirmEntity> data) {
        super(data);
        // Type 2 marks an ad row and type 1 a company row. The delegate has to be installed here,
        // before registerItemType is called on the object that getMultiTypeDelegate returns.
        setMultiTypeDelegate(new MultiTypeDelegate<FirmEntity>() {
            @Override
            protected int getItemType(FirmEntity t) {
                if (t.getAD())
                    return 2;
                return 1;
            }
        });
        // Each type id maps to its own layout, so convert can rely on item_list_ad1 view ids
        // existing only when getItemViewType() is 2.
        getMultiTypeDelegate().registerItemType(1, R.layout.item_firm3).registerItemType(2, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmEntity item) {
        // Ad rows skip all company binding. getAdEntity() must be non-null for every item whose
        // getAD() is true.
        if (helper.getItemViewType() == 2) {
            ImageView iv_ad = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), iv_ad);
        } else {
            TextView tv_name = helper.getView(R.id.tv_firm_name);
            // The list-specific word is used whenever it is non-empty; otherwise the general word
            // is used. The chosen word is passed together with the company name to
            // getHighlightStringAll.
            if (ObjectUtils.isNotEmpty(item.getListWord()))
                tv_name.setText(StringBuilderUtil.getHighlightStringAll(item.getCompany(), item.getListWord()));
            else
                tv_name.setText(StringBuilderUtil.getHighlightStringAll(item.getCompany(), item.getWord()));
            RelativeLayout layout = helper.getView(R.id.rl_firm_bg);
            Drawable drawable;
            Random random = new SecureRandom();
            // nextInt(8) gives 0 to 7, so the cases run 1 to 8. The colour is chosen again on
            // every bind.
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
            layout.setBackground(drawable);
            String ComLegal = item.getComLegal();
            String RegistMoney = item.getRegistMoney();
            String RegistDate = item.getRegistDate();

            helper.setText(R.id.tv_firm_legal, StringSpecificationUtil.isIllegalData(ComLegal));
            helper.setText(R.id.tv_firm_found, StringSpecificationUtil.isIllegalData(RegistMoney));
            helper.setText(R.id.tv_firm_time, StringSpecificationUtil.isIllegalData(RegistDate));
            // Each label reads label, two spaces, the count, then " 个". For a certification count
            // of 12, "企业资质  12 个" puts "12" at indices 6 and 7.
            String Summary = "企业业绩" + "  " + item.getSummary() + " 个";
            StringInterceptionChangeRed(helper.getView(R.id.tv_firm_zhaobiao_num), Summary, "" + item.getSummary(), mContext);
            // This adapter reads the qualification count from getCertification(), and the same
            // value decides below whether the view becomes clickable.
            String Certificate = "企业资质" + "  " + item.getCertification() + " 个";
            StringInterceptionChangeRed(helper.getView(R.id.tv_firm_certification), Certificate, "" + item.getCertification(), mContext);
            String RiskNum = "企业风险" + "  " + item.getRiskNum() + " 个";
            StringInterceptionChangeRed(helper.getView(R.id.tv_firm_fx_num), RiskNum, "" + item.getRiskNum(), mContext);
            String Architect = "人员证书" + "  " + item.getArchitect() + " 个";
            StringInterceptionChangeRed(helper.getView(R.id.tv_firm_architect_num), Architect, "" + item.getArchitect(), mContext);
            // Hooks are added only for positive counts. The risk view tv_firm_fx_num never gets
            // one, whatever its count.
            if (item.getSummary() > 0) {
                helper.addOnClickListener(R.id.tv_firm_zhaobiao_num);
            }

            if (item.getArchitect() > 0) {
                helper.addOnClickListener(R.id.tv_firm_architect_num);
            }

            if (item.getCertification() > 0) {
                helper.addOnClickListener(R.id.tv_firm_certification);
            }
            ImageView iv_phone = helper.getView(R.id.iv_phone);
            // The phone value is checked without trimming, so a value made only of spaces still
            // shows the icon and registers its click.
            if (ObjectUtils.isEmpty(item.getPhone())) {
                iv_phone.setVisibility(View.GONE);
            } else {
                iv_phone.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.iv_phone);
            }
        }
    }

    /**
     * 传入的字符串，对某一字段截取变色
     *
     * @param tv      设置view
     * @param content 字符串
     * @param mark    要变色的字符
     */
    private void StringInterceptionChangeRed(TextView tv, String content, String mark, Context context) {
        // Only the first occurrence of mark is coloured. start plus the length of mark gives the
        // exclusive end, so "12" found at 6 spans 6 to 8.
        int start = content.indexOf(mark);
        int end = start + mark.length();
        // Plain text is used when mark is not found, or when an empty mark matches at 0 and end
        // stays 0.
        if (end == 0 || start == -1) {
            tv.setText(content);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // The colour comes from the color_0d86ff resource. With SPAN_EXCLUSIVE_INCLUSIVE, text
            // inserted later at the span's end inherits the colour.
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_0d86ff));
            //设置文字部分的颜色
            builder.setSpan(blueSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(builder);
        }
    }

    private void setBgShadow(View view, Context context) {
        ShadowDrawable.setShadowDrawable(view, context.getResources().getColor(com.chinaums.pppay.R.color.white),
                dpToPx(10),
                Color.parseColor("#EEe5eeff"),
                dpToPx(8), 0, 0);
    }

    /**
     * 直接DP转PX
     *
     * @param dp DP
     * @return PX
     */
    private int dpToPx(int dp) {
        // Uses the system display density rather than a Context's. Adding 0.5 before the int cast
        // rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
