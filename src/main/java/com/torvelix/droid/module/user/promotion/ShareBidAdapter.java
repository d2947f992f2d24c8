/*
 * Shows share-for-bid items with one fixed layout, setting each row's title and registering
 * tv_action as a child click target for the adapter's click listener.
 */
package com.torvelix.droid.module.user.promotion;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ShareBidEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ShareBidAdapter extends BaseQuickAdapter<ShareBidEntity, BaseViewHolder> {

    private final int ING = 1;
    private final int SUCCESS = 2;
    private int DataType;

    public ShareBidAdapter(List<ShareBidEntity> data) {
        // Every row uses the unlocked-state layout that ShareAdapter also uses for its type 2.
        super(R.layout.item_zb_share_support_success, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareBidEntity item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.addOnClickListener(R.id.tv_action);
    }
}
