/*
 * Binds MaillistEntity contacts to item_adapter_customer rows. Each row has a short badge made
 * from the company, plus name, schedule status and company text. The badge background is drawn at
 * random from eight colored rounded shapes. The name and company pass through
 * StringSpecificationUtil.isIllegalData before display, while the badge reads the raw company.
 */
package com.torvelix.droid.module.home.adapter;

import android.graphics.drawable.Drawable;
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

public class CustomerAdapter extends BaseQuickAdapter<MaillistEntity, BaseViewHolder> {
    public CustomerAdapter(@Nullable List<MaillistEntity> data) {
        super(R.layout.item_adapter_customer, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaillistEntity item) {
        TextView fullname = helper.getView(R.id.fullname);
        // An empty company shows "暂无数据" in the badge. Longer names are cut to their first four
        // UTF-16 characters, so a six-character name shows characters 0 to 3 and one of four or
        // fewer shows whole.
        if (!item.getCompany().equals("")){
            if (item.getCompany().length() > 4) {
                fullname.setText(String.valueOf(item.getCompany().substring(0,4)));
            } else {
                fullname.setText(item.getCompany());
            }
        }else {
            fullname.setText("暂无数据");
        }
        helper.setText(R.id.name, StringSpecificationUtil.isIllegalData(item.getName()))
                .setText(R.id.type,item.getScheduleStatus())
                .setText(R.id.company, StringSpecificationUtil.isIllegalData(item.getCompany()));
        // nextInt(8) returns 0 to 7, so i runs from 1 to 8: values 1 to 7 pick named shapes and 8
        // lands in default. The color is chosen again on every bind, so the same customer can show
        // a different badge color after scrolling.
        int i=new SecureRandom().nextInt(8) + 1;
        Drawable drawable;
        switch (i){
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
            default:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_d1ae9d_round_corner_4);
                break;
        }
        fullname.setBackground(drawable);
    }

}
