/*
 * Binds shareholder entries to rows of item_firm_shareolders, filling the name, the getMoneyBilv
 * and getMoneyRenjiao values and a one-character avatar label, each passed through
 * StringSpecificationUtil.isIllegalData. Only the first row shows its divider. Each bind draws a
 * random one of eight rounded shapes as the avatar background, so a row's colour can change
 * whenever it is rebound.
 */
package com.torvelix.droid.module.query.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.security.SecureRandom;
import java.util.List;

public class FirmShareoldersAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmShareoldersAdapter(List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_shareolders, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {
        // The avatar label takes the first character of the name, so "Acme Ltd" becomes "A". A
        // null or empty name skips substring and is passed on as it is.
        helper.setText(R.id.tv_firm_name, StringSpecificationUtil.isIllegalData(item.getName()))
                .setText(R.id.tv_firm_bili, StringSpecificationUtil.isIllegalData(item.getMoneyBilv()))
                .setText(R.id.tv_reguser_name, StringSpecificationUtil.isIllegalData(item.getName() == null || item.getName().isEmpty() ? item.getName() : item.getName().substring(0, 1)))
                .setText(R.id.tv_firm_time, StringSpecificationUtil.isIllegalData(item.getMoneyRenjiao()));


        View line = helper.getView(R.id.v_reguser_line);
        // Both branches are needed because a recycled holder keeps the divider state from its
        // previous position.
        if (helper.getAdapterPosition() == 0) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
        // random avatar background colour, 1..8
        int itemType = new SecureRandom().nextInt(8) + 1;

        RelativeLayout relativeLayout = helper.getView(R.id.rl_reguser_name);
        Drawable bg;

        // nextInt(8) yields 0 to 7, and adding one gives 1 to 8, so every draw maps to one of the
        // eight cases; a draw of 5, for instance, selects the 99b5e1 shape.
        switch (itemType)
        {
            case 1:
                bg = mContext.getResources().getDrawable(R.drawable.shape_44adfc_round_corner_4);
                break;

            case 2:
                bg = mContext.getResources().getDrawable(R.drawable.shape_95dbd0_round_corner_4);
                break;

            case 3:
                bg = mContext.getResources().getDrawable(R.drawable.shape_5cc969_round_corner_4);
                break;


            case 4:
                bg = mContext.getResources().getDrawable(R.drawable.shape_00afcb_round_corner_4);
                break;


            case 5:
                bg = mContext.getResources().getDrawable(R.drawable.shape_99b5e1_round_corner_4);
                break;

            case 6:
                bg = mContext.getResources().getDrawable(R.drawable.shape_bc9edd_round_corner_4);
                break;

            case 7:
                bg = mContext.getResources().getDrawable(R.drawable.shape_8ca3cd_round_corner_4);
                break;

            case 8:
                bg = mContext.getResources().getDrawable(R.drawable.shape_d1ae9d_round_corner_4);
                break;


            default:
                bg = mContext.getResources().getDrawable(R.drawable.shape_44adfc_round_corner_4);
                break;

        }
        relativeLayout.setBackground(bg);
    }
}
