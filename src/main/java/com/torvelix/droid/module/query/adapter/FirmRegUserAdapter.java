/*
 * Binds registered-person entries to rows of item_firm_reguser, filling the full name, a
 * one-character avatar label and the job, each passed through
 * StringSpecificationUtil.isIllegalData. Only the first row shows its divider. Each bind also
 * picks a random one of eight rounded background shapes for the avatar container, so the colour is
 * chosen again whenever the row is rebound.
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

public class FirmRegUserAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmRegUserAdapter(List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_reguser, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {
        // The avatar label is the name's first character, so "Acme Ltd" gives "A". A null or empty
        // name is passed on unchanged, so substring is never called on it.
        helper.setText(R.id.tv_firm_name, StringSpecificationUtil.isIllegalData(item.getName()))
                .setText(R.id.tv_reguser_name, StringSpecificationUtil.isIllegalData(item.getName() == null || item.getName().isEmpty() ? item.getName() : item.getName().substring(0, 1)))
                .setText(R.id.tv_firm_job, StringSpecificationUtil.isIllegalData(item.getJob()));


        View line = helper.getView(R.id.v_reguser_line);
        // Visibility is set in both branches because a recycled holder keeps the state of its last
        // bind.
        if (helper.getAdapterPosition() == 0) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
        // random avatar background colour, 1..8
        int itemType = new SecureRandom().nextInt(8) + 1;

        RelativeLayout relativeLayout = helper.getView(R.id.rl_reguser_name);
        Drawable bg;

        // nextInt(8) returns 0 to 7, so itemType runs from 1 to 8 and each value picks one of the
        // eight shape drawables; a draw of 2, for example, selects the 95dbd0 shape.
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
