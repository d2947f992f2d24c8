/*
 * Binds reply entries into item_feedback_details as a short time stamp beside the reply text, one
 * row per FeedReplyEntity.
 */
package com.torvelix.droid.module.feed.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FeedReplyEntity;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class FeedReplyAdaper extends BaseQuickAdapter<FeedReplyEntity, BaseViewHolder> {

    public FeedReplyAdaper(List<FeedReplyEntity> data) {
        super(R.layout.item_feedback_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedReplyEntity item) {
        // Seconds times 1000 give milliseconds, formatted as month-day hour:minute with no year; a
        // non-numeric time string throws NumberFormatException.
        helper.setText(R.id.tv_feeddetails_time, TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000,
                new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())))
                .setText(R.id.tv_feeddetails_content, item.getContent());
    }

}
