/*
 * Shows FirmBlacklistEntity items in item_firm_blacklist rows with a row number and the xxtype and
 * ah values.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmBlacklistEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmBlacklistAdapter extends BaseQuickAdapter<FirmBlacklistEntity, BaseViewHolder> {

  public FirmBlacklistAdapter(@Nullable List<FirmBlacklistEntity> data) {
    super(R.layout.item_firm_blacklist, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, FirmBlacklistEntity item) {
    // String.valueOf(position + 1) gives the row number, so the first row shows 1. xxtype and ah
    // are set exactly as returned, with no placeholder.
    holder.setText(R.id.tv_firm_number, String.valueOf(holder.getAdapterPosition() + 1))
            .setText(R.id.xxtype,item.getXxtype()).setText(R.id.ah,item.getAh());
  }
}
