/*
 * Binds a tender row. Its type text is built by StringBuilderUtil from the tender type and this
 * adapter's type field, followed by a prefixed title, the region and the creation time.
 */
package com.torvelix.droid.module.user.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.UserTenderEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class UserTenderAdapter extends BaseQuickAdapter<UserTenderEntity, BaseViewHolder> {
    /**
     * Stays null until setType is called, and rows already bound keep the old value until they are
     * rebound.
     */
    String type;

    public UserTenderAdapter(@Nullable List<UserTenderEntity> data) {
        super(R.layout.item_adapter_usertender, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserTenderEntity item) {
        helper.setText(R.id.type, StringBuilderUtil.stringChangeRed(mContext,item.getTenderType(),"",type))
                .setText(R.id.tenTitle, "标题：" + item.getTenTitle())
                .setText(R.id.tenderRegion, "地区：" + item.getTenderRegion())
                .setText(R.id.createTime, item.getCreateTime());
    }

    public void setType(String type) {
        this.type = type;
    }
}
