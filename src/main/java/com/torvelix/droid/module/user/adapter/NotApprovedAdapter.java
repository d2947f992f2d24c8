/*
 * Renders rejected tender submissions with their type under the status label "未通过", title, region
 * and creation time. The rejection reason is shown only when one exists. The delete control is
 * registered as a child click, so the hosting screen handles removal with the row position.
 */
package com.torvelix.droid.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.UserTenderEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class NotApprovedAdapter extends BaseQuickAdapter<UserTenderEntity, BaseViewHolder> {
    public NotApprovedAdapter(@Nullable List<UserTenderEntity> list) {
        super(R.layout.item_adapter_usertender2, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserTenderEntity item) {
        // This follows the same label scheme as the approved list, with only the status label
        // passed to stringChangeRed being different.
        helper.setText(R.id.type, StringBuilderUtil.stringChangeRed(mContext,item.getTenderType(),"","未通过"))
                .setText(R.id.tenTitle,"标题："+item.getTenTitle())
                .setText(R.id.tenderRegion,"地区："+item.getTenderRegion())
                .setText(R.id.createTime,item.getCreateTime());

        //审核失败内容
        TextView content = helper.getView(org.angmarch.views.R.id.content);

        // ObjectUtils.isNotEmpty treats both null and an empty string as empty. In those cases
        // ll_content is hidden and the content text is left as it was.
        if (ObjectUtils.isNotEmpty(item.getCheckFailContent())){
            content.setText(item.getCheckFailContent());
            helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.ll_content).setVisibility(View.GONE);
        }


        // Taps on the delete control reach the child-click listener together with this row's
        // position.
        helper.addOnClickListener(R.id.del);
    }
}
