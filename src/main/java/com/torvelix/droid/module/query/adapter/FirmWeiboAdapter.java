/*
 * Binds FirmWeiboEntity records into item_firm_weibo rows. Each row shows an optional icon loaded
 * through Glide, the account name, the home page, fan and follow counts, and an introduction. The
 * icon view is hidden whenever the entity has no icon value, so rows without a picture collapse
 * that space.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmWeiboEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmWeiboAdapter extends BaseQuickAdapter<FirmWeiboEntity, BaseViewHolder> {

    public FirmWeiboAdapter(@Nullable List<FirmWeiboEntity> data) {
        super(R.layout.item_firm_weibo, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmWeiboEntity item) {

        ImageView imageView = helper.getView(R.id.icon);
        // Visibility is set in both branches because rows are recycled, so a row without an icon
        // must not show a reused, visible image view.
        if (ObjectUtils.isNotEmpty(item.getIcon()) && !"".equals(item.getIcon())) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getIcon()).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // Values are concatenated directly, so a null home page or count appears as the text null.
        helper.setText(R.id.weibo, item.getWeibo())
                .setText(R.id.homePage, "个人页: " + item.getHomePage())
                .setText(R.id.fans_attention, "粉丝数量:" + item.getFans() + "       关注数量:" + item.getAttention())
                .setText(R.id.introduce, item.getIntroduce());

    }

}
