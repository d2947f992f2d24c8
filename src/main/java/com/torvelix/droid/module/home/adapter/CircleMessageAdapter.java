/*
 * Binds circle notifications: sender name, notice date, a like or comment line with a matching
 * icon, and a preview of the original post as either an image or its text. Message type 1 is
 * treated as a like. Every other type is treated as a comment, and its own text is shown.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CircleMessageEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 消息中心-圈子消息的列表的适配器
 */
public class CircleMessageAdapter extends BaseQuickAdapter<CircleMessageEntity, BaseViewHolder> {
    public CircleMessageAdapter(@Nullable List<CircleMessageEntity> data) {
        super(R.layout.item_adapter_circle_message, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CircleMessageEntity item) {
        helper.setText(R.id.userName, item.getUserName())
                .setText(R.id.noticeDate,
                        TimeUtils.millis2String(
                                item.getNoticeDate() * 1000,
                                new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CANADA)));
        ImageView mIvIcon = helper.getView(R.id.messagetype);
        // Both branches set the text and the icon, so a recycled holder never keeps the other
        // type's content.
        if (item.getMessageType() == 1) {
            helper.setText(R.id.messContent, "赞了你的发布信息");
            mIvIcon.setImageResource(R.mipmap.ic_message_dianzan);
        } else {
            helper.setText(R.id.messContent, item.getMessContent());
            mIvIcon.setImageResource(R.mipmap.ic_message_pinglun);
        }
        ImageView ivImg = helper.getView(R.id.img);
        TextView tvContent = helper.getView(R.id.content);
        // Image and text preview are mutually exclusive. A non-empty image URL shows the rounded
        // image and hides the text; otherwise the text is shown and the image hidden.
        if (ObjectUtils.isNotEmpty(item.getImg())) {
            ivImg.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            ImageLoader.disPlayRoundByUrl(mContext, item.getImg(), ivImg);
        } else {
            ivImg.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        }
    }
}
