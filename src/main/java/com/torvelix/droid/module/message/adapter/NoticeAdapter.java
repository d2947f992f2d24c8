/*
 * Adapter that binds each NoticeEntity to an item_notice row. The row shows the notice text and
 * its push time relative to now.
 */
package com.torvelix.droid.module.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.NoticeEntity;
import com.torvelix.droid.util.core.TimeUtiles;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> {

  public NoticeAdapter(List<NoticeEntity> data) {
    super(R.layout.item_notice, data);
  }
  @Override
  protected void convert(BaseViewHolder helper, NoticeEntity item) {
    helper.setText(R.id.tv_notice_content, item.getContent());
    // pushTime is scaled from seconds to milliseconds, and the long multiplier prevents int
    // overflow.
    helper.setText(R.id.tv_notice_time, TimeUtiles.getFriendlyTimeSpanByNow(item.getPushTime() * 1000L));

  }
}
