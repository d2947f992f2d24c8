/*
 * Binds abnormal-listing records to rows of item_firm_abnormal in a BaseQuickAdapter list. For
 * each row, convert reads four strings from the entity and shows a row number equal to the adapter
 * position plus one, so the first row shows 1. Office, reason and company go through getText, so
 * null or empty values show a placeholder. The time value takes one of two paths: an all-digit
 * string is read as seconds and formatted as a date, and anything else is shown as text through
 * getText.
 */
package com.torvelix.droid.module.query.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DatabaseAbnormalEntity;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FirmAbnormalAdatper extends BaseQuickAdapter<DatabaseAbnormalEntity, BaseViewHolder> {


    public FirmAbnormalAdatper(List<DatabaseAbnormalEntity> detailEntityList) {
        super(R.layout.item_firm_abnormal, detailEntityList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DatabaseAbnormalEntity item) {
        String company = item.getCompanyame();
        String time = item.getTimeIncluded();
        String  office= item.getOffice();
        String reason= item.getReasonIncluded();

        ((TextView) helper.getView(R.id.tv_database_institutional)).setText(getText(office));
        ((TextView) helper.getView(R.id.tv_firm_number)).setText(""+(helper.getAdapterPosition()+1));
        ((TextView) helper.getView(R.id.tv_database_reason)).setText(getText(reason));
        TextView tvcompany = helper.getView(R.id.tv_database_company);
        TextView tvTime = helper.getView(R.id.tv_database_time);
        // numeric values are unix timestamps in seconds
        if(isNumber(time)){
            // Seconds are multiplied by 1000 because TimeUtils.millis2String expects milliseconds,
            // so "1500" becomes 1500000 ms. A digit string too long for a long makes Long.valueOf
            // throw NumberFormatException.
            String timeStr = TimeUtils.millis2String(Long.valueOf(time)*1000, new SimpleDateFormat("yyyy-MM-dd"));
            tvTime.setText(timeStr);
        }else {
            tvTime.setText(getText(time));
        }
        tvcompany.setText(getText(company));
    }

    /**
     * Returns the fixed placeholder text when ObjectUtils.isEmpty treats str as empty, including
     * null; otherwise it returns str unchanged.
     */
    private String getText(String str) {
        return ObjectUtils.isEmpty(str) ? "暂无数据" : str;
    }


    /**
     * True only when the whole string is one or more ASCII digits. Null and "" both give false, so
     * an empty time falls through to getText and shows the placeholder. Signs, spaces and decimal
     * points also give false.
     */
    private Boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher isNum =  pattern.matcher(str);
        if( isNum.matches() ){
            return true;
        } else {
            return false;
        }
    }
}
