/*
 * Binds contact entries. Each row gets an avatar letter on a randomly picked coloured background,
 * the name passed through StringSpecificationUtil.isIllegalData, a follow-up button whose label
 * and selected state come from the schedule status, and either the company text or the shuru view.
 * Clicks on followup, phone and shuru are forwarded to the adapter's child-click listener instead
 * of being handled here.
 */
package com.torvelix.droid.module.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.security.SecureRandom;
import java.util.List;

/**
 * desc   : 通讯录Adapter
 */
public class MaillistAdapter extends BaseQuickAdapter<MaillistEntity, BaseViewHolder> {


    public MaillistAdapter(@Nullable List<MaillistEntity> data) {
        super(R.layout.item_adapter_maillist, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MaillistEntity item) {
        TextView fullname = holder.getView(R.id.fullname);
        // An empty name shows the single placeholder character "暂"; otherwise the name's first
        // character becomes the avatar text.
        if (item.getName().equals("")){
            fullname.setText("暂");
        }else {
            fullname.setText(item.getName().substring(0,1));
        }
        // setText returns the holder, so the chained getView fetches the followup button in the
        // same expression.
        TextView view = holder.setText(R.id.name, StringSpecificationUtil.isIllegalData(item.getName())).getView(R.id.followup);
        // Only the exact status "跟进" leaves the button unselected and labelled "跟进"; any other
        // status selects it and labels it "已跟进".
        if (!item.getScheduleStatus().equals("跟进")) {
            view.setSelected(true);
            view.setText("已跟进");
        } else {
            view.setSelected(false);
            view.setText("跟进");
        }
        TextView shuru = holder.getView(R.id.shuru);
        TextView company = holder.getView(R.id.company);
        // Both branches set both views, because a recycled row keeps the visibility left by the
        // item it showed before.
        if (!item.getCompany().equals("")) {
            company.setVisibility(View.VISIBLE);
            company.setText(item.getCompany());
            shuru.setVisibility(View.GONE);
        }else {
            company.setVisibility(View.GONE);
            shuru.setVisibility(View.VISIBLE);
        }
        holder.addOnClickListener(R.id.followup)
                .addOnClickListener(R.id.phone)
                .addOnClickListener(R.id.shuru);

        // nextInt(8) gives 0 to 7, so index is 1 to 8, and 1 has no case and falls to the default
        // drawable. The value is drawn again on each bind, so a row's colour can change when it is
        // rebound.
        int index = new SecureRandom().nextInt(8) + 1;
        Drawable background;
        switch (index) {
            case 2:
                background = mContext.getResources().getDrawable(R.drawable.shape_95dbd0_round_corner_4);
                break;
            case 3:
                background = mContext.getResources().getDrawable(R.drawable.shape_5cc969_round_corner_4);
                break;
            case 4:
                background = mContext.getResources().getDrawable(R.drawable.shape_00afcb_round_corner_4);
                break;
            case 5:
                background = mContext.getResources().getDrawable(R.drawable.shape_99b5e1_round_corner_4);
                break;
            case 6:
                background = mContext.getResources().getDrawable(R.drawable.shape_bc9edd_round_corner_4);
                break;
            case 7:
                background = mContext.getResources().getDrawable(R.drawable.shape_8ca3cd_round_corner_4);
                break;
            case 8:
                background = mContext.getResources().getDrawable(R.drawable.shape_d1ae9d_round_corner_4);
                break;
            default:
                background = mContext.getResources().getDrawable(R.drawable.shape_44adfc_round_corner_4);
                break;
        }
        fullname.setBackground(background);
    }
}
