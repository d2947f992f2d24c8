/*
 * Binds project rows. Each row has a 1-based number, then the name, project number and type set
 * directly, then address and company lines that are filled only when their values are non-empty.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ProjectEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmProjectAdapter extends BaseQuickAdapter<ProjectEntity, BaseViewHolder> {
    public FirmProjectAdapter(@Nullable List<ProjectEntity> data) {
        super(R.layout.item_firm_project, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProjectEntity item) {
        helper.setText(R.id.tv_firm_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_firm_name, item.getProjectName())
                .setText(R.id.tv_firm_no, item.getProjectNo())
                .setText(R.id.tv_firm_type, item.getProjectType())
                .setText(R.id.tv_firm_address, ObjectUtils.isEmpty(item.getProjectAddress()) ? "" : "项目属地：" + item.getProjectAddress())
                .setText(R.id.tv_firm_job, !ObjectUtils.isEmpty(item.getCompany()) ? "建设单位：" + item.getCompany() : "");

    }
}
