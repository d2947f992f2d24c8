/*
 * Lists notice detail entries with the single item_adapter_noticedetail layout. Every row shows
 * its name, while the content block and its separator appear only when the item has non-empty
 * content.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.NoticeDetailEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class NoticeDetailAdapter extends BaseQuickAdapter<NoticeDetailEntity, BaseViewHolder> {

    public NoticeDetailAdapter(@Nullable List<NoticeDetailEntity> data) {
        super(R.layout.item_adapter_noticedetail, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoticeDetailEntity item) {
        helper.setText(R.id.name, item.getName());

        // The ll container and the view separator are toggled together in both branches, so a
        // recycled row never keeps the previous item's block.
        if (ObjectUtils.isNotEmpty(item.getContent()) && !item.getContent().equals("")) {
            helper.setText(org.angmarch.views.R.id.content, item.getContent());
            helper.getView(R.id.ll).setVisibility(View.VISIBLE);
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll).setVisibility(View.GONE);
            helper.getView(R.id.view).setVisibility(View.GONE);
        }
    }
}
