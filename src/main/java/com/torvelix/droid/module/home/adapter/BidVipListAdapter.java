/*
 * Lists bid notices mixed with advertisement items in one RecyclerView. The multi-type delegate
 * picks a view type from each entity's ad flag, and each type is registered to its own layout.
 * convert then branches on the holder's view type to fill either an ad image or the project
 * fields.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.BidVipListEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 标讯列表适配器
 */
public class BidVipListAdapter extends BaseQuickAdapter<BidVipListEntity, BaseViewHolder> {
    /**
     * View type ids returned by the delegate and registered against layouts; the two values must
     * stay distinct.
     */
    private static final int BID = 1;
    private static final int AD = 2;

    public BidVipListAdapter(@Nullable List<BidVipListEntity> data) {
        super(data);
        // The delegate has to be installed before registerItemType, because getMultiTypeDelegate
        // returns the instance set here.
        setMultiTypeDelegate(new MultiTypeDelegate<BidVipListEntity>() {
            @Override
            protected int getItemType(BidVipListEntity bidVipListEntity) {
                if (bidVipListEntity.getAD()) {
                    return AD;
                }
                return BID;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(BID, R.layout.item_adapter_vip) // 标讯布局
                .registerItemType(AD, R.layout.item_list_ad1);    // 广告布局
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BidVipListEntity item) {
        // Ad rows only load the image whose URL is stored in the ad entity's content field.
        if (helper.getItemViewType() == AD) {
            ImageView adImage = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), adImage);
        } else {
            helper.setText(R.id.project_number,
                    "项目编号：" + StringSpecificationUtil.isIllegalData(item.getProject_number())) // 项目编号
                    .setText(R.id.area, item.getArea())
                    .setText(R.id.type, item.getType())
                    .setText(R.id.project_update_time, item.getProject_update_time());
            // With a non-empty keyword list, every keyword found in the title is highlighted
            // through StringBuilderUtil; otherwise the plain title is shown.
            if (ObjectUtils.isNotEmpty(item.getIkWord()) && item.getIkWord().size() != 0) {
                helper.setText(R.id.project_name, StringBuilderUtil.getHighlightStringAll(item.getProject_name(), item.getIkWord())); // 标题
            } else {
                helper.setText(R.id.project_name, item.getProject_name()); // 标题
            }
        }
    }
}
