/*
 * Fills a row for each approved tender submission with its type, title, region and creation time,
 * using the item_adapter_usertender1 layout.
 */
package com.torvelix.droid.module.user.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.UserTenderEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ApprovedAdapter extends BaseQuickAdapter<UserTenderEntity, BaseViewHolder> {
    public ApprovedAdapter(List<UserTenderEntity> list) {
        super(R.layout.item_adapter_usertender1, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserTenderEntity item) {
        // The type text is passed through StringBuilderUtil.stringChangeRed together with the
        // fixed status label "已通过". The title and region get fixed label prefixes, and the
        // creation time is shown unchanged.
        helper.setText(R.id.type, StringBuilderUtil.stringChangeRed(mContext,item.getTenderType(),"","已通过"))
                .setText(R.id.tenTitle,"标题："+item.getTenTitle())
                .setText(R.id.tenderRegion,"地区："+item.getTenderRegion())
                .setText(R.id.createTime,item.getCreateTime());
    }
}
