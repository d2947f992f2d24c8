/*
 * Binds outbound investment rows. Each row shows the company name, status, legal representative,
 * capital, date and share, each passed through isIllegalData. A badge shows the first character of
 * the company name on a colored background chosen at random. Only the first row shows the
 * separator line, and the adapter keeps no state of its own.
 */
package com.torvelix.droid.module.query.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.InvestmentEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.security.SecureRandom;
import java.util.List;

public class FirmInvestmentAdapter extends BaseQuickAdapter<InvestmentEntity.ListBean, BaseViewHolder> {
    public FirmInvestmentAdapter(@Nullable List<InvestmentEntity.ListBean> data) {
        super(R.layout.item_firm_investment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvestmentEntity.ListBean item) {
        // The raw name is read into a local variable so the badge text can test it for null or
        // empty before taking its first character.
        String company = item.getInvestment_company();
        // A null or empty name is passed on unchanged, because substring(0, 1) throws on an empty
        // string. A name starting with "A" gives the badge "A".
        helper.setText(R.id.tv_firm_name, StringSpecificationUtil.isIllegalData(item.getInvestment_company()))
                .setText(R.id.tv_reguser_name, StringSpecificationUtil.isIllegalData(company == null || company.isEmpty() ? company : company.substring(0, 1)))
                .setText(R.id.tv_firm_status, StringSpecificationUtil.isIllegalData(item.getCom_state()))
                .setText(R.id.tv_firm_legal, StringSpecificationUtil.isIllegalData(item.getCom_legal()))
                .setText(R.id.tv_firm_money, StringSpecificationUtil.isIllegalData(item.getRegistered_capital()))
                .setText(R.id.tv_firm_time, StringSpecificationUtil.isIllegalData(item.getDate()))
                .setText(R.id.tv_firm_bili, StringSpecificationUtil.isIllegalData(item.getMoney_bilv()));
        View line = helper.getView(R.id.v_investment_line);
        // The separator is visible only on the first row. The else branch resets recycled views
        // that last showed the first row.
        if (helper.getAdapterPosition() == 0) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
        RelativeLayout rl_reguser_name = helper.getView(R.id.rl_reguser_name);
        Drawable drawable;
        // nextInt(8) yields 0 to 7, so the switch sees 1 to 8. A new color is drawn on every
        // bind, so a row can change color when it is recycled or redrawn.
        SecureRandom random = new SecureRandom();
        switch (random.nextInt(8) + 1) {
            case 8:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_d1ae9d_round_corner_4);
                break;
            case 7:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_8ca3cd_round_corner_4);
                break;
            case 6:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_bc9edd_round_corner_4);
                break;
            case 5:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_99b5e1_round_corner_4);
                break;
            case 4:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_00afcb_round_corner_4);
                break;
            case 3:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_5cc969_round_corner_4);
                break;
            case 2:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_95dbd0_round_corner_4);
                break;
            // The default branch handles the value 1, the only value left once cases 2 to 8 are
            // handled.
            default:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_44adfc_round_corner_4);
                break;
        }
        // The chosen shape becomes the background of the badge container view.
        rl_reguser_name.setBackground(drawable);
    }
}
