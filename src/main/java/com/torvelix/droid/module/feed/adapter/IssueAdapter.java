/*
 * Binds issue choices, each showing its type label and content, and mirrors the entry's select
 * flag onto the status icon and label.
 */
package com.torvelix.droid.module.feed.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.IssueEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class IssueAdapter extends BaseQuickAdapter<IssueEntity, BaseViewHolder> {
    public IssueAdapter(List<IssueEntity> data) {
        super(R.layout.item_feedback_issue, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IssueEntity item) {
        ImageView issue_status = helper.getView(R.id.iv_issue_status);
        TextView tv_issue_status = helper.getView(R.id.tv_issue_status);
        tv_issue_status.setText(item.getType());
        helper.setText(R.id.tv_issue_content, item.getContent());
        // Both branches are needed because a recycled row keeps its earlier selected state, so a
        // deselected item could still look selected.
        if (item.isSelect()) {
            issue_status.setSelected(true);
            tv_issue_status.setSelected(true);
        } else {
            issue_status.setSelected(false);
            tv_issue_status.setSelected(false);
        }
    }
}
