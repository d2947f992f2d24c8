/*
 * Notice list adapter with two row layouts, chosen per item by a MultiTypeDelegate. A notice with
 * no image URL uses item_notice and shows content, title and relative push time. A notice with an
 * image uses item_notice_image and shows content, time and the image loaded by Glide.
 */
package com.torvelix.droid.module.message.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.NoticeNewEntity;
import com.torvelix.droid.util.core.TimeUtiles;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class NoticeTypeAdapter extends BaseQuickAdapter<NoticeNewEntity.NoticeBean, BaseViewHolder> {
    /**
     * These type ids must match those registered with the delegate below, because convert switches
     * on the same values.
     */
    private final int TEXT = 1;
    private final int IMAGE = 2;

    public NoticeTypeAdapter(List<NoticeNewEntity.NoticeBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<NoticeNewEntity.NoticeBean>() {
            @Override
            protected int getItemType(NoticeNewEntity.NoticeBean item) {
                // ObjectUtils.isEmpty treats both null and an empty string as no image, so such
                // items get the text layout.
                if (ObjectUtils.isEmpty(item.getImgRes())) {
                    return TEXT;
                } else {
                    return IMAGE;
                }
            }
        });
        getMultiTypeDelegate().registerItemType(TEXT, R.layout.item_notice)
                .registerItemType(IMAGE, R.layout.item_notice_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeNewEntity.NoticeBean item) {
        // getItemViewType returns the id the delegate chose for this position, so each branch
        // writes only views that exist in its layout. Image rows set no title.
        switch (helper.getItemViewType()) {
            case TEXT:
                helper.setText(R.id.tv_notice_content, item.getContent()).setText(R.id.tv_notice_type, item.getTitle()).setText(R.id.tv_notice_time, TimeUtiles.getFriendlyTimeSpanByNow(item.getPushTime() * 1000L));
                break;
            case IMAGE:
                helper.setText(R.id.tv_notice_content, item.getContent()).setText(R.id.tv_notice_time, TimeUtiles.getFriendlyTimeSpanByNow(item.getPushTime() * 1000L));
                // Glide is bound to the adapter's context, and it replaces any image a recycled
                // row was showing.
                Glide.with(this.mContext).load(item.getImgRes()).into((ImageView) helper.getView(R.id.iv_notice_image));
                break;
        }

    }
}
