/*
 * Shows company change records as numbered rows with the change type, the before and after values
 * rendered from HTML, and a change time formatted as a day. The time view is hidden unless a
 * nonzero timestamp is present.
 */
package com.torvelix.droid.module.query.adapter;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmChangeRecordEntity;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 变更记录 适配器
 */
public class FirmChangeRecordAdapter extends BaseQuickAdapter<FirmChangeRecordEntity, BaseViewHolder> {

    public FirmChangeRecordAdapter(@Nullable List<FirmChangeRecordEntity> data) {
        super(R.layout.item_firm_changerecord, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmChangeRecordEntity item) {
        // The row number is the position plus one. The before and after texts go through
        // Html.fromHtml, so markup in them shows as styled text instead of raw tags.
        helper.setText(R.id.tv_firm_number, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.changeType, item.getChangeType())
                .setText(R.id.changeBefore, Html.fromHtml(item.getChangeBefore()))
                .setText(R.id.changeAfter, Html.fromHtml(item.getChangeAfter()));
        // ObjectUtils.isNotEmpty returns false for null, so the != 0 check runs only on a present
        // value. A zero is treated the same as a missing one.
        if (ObjectUtils.isNotEmpty(item.getChangeTime()) && item.getChangeTime() != 0) {
            helper.getView(R.id.changeTime).setVisibility(View.VISIBLE);
            // The stored value is in seconds. Multiplying by 1000L converts it to milliseconds in
            // long arithmetic, so 1500 becomes 1,500,000. The result is then formatted as
            // year-month-day in the device's default time zone.
            helper.setText(R.id.changeTime, TimeUtils.millis2String(item.getChangeTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd")));
        } else {
            // Hiding the view on this branch resets a recycled row that showed a time before.
            helper.getView(R.id.changeTime).setVisibility(View.GONE);
        }
    }
}
