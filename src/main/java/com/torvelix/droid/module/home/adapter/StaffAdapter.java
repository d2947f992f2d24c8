/*
 * Binds staff records to rows showing the name, level, province and registration number.
 */
package com.torvelix.droid.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.StaffEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class StaffAdapter extends BaseQuickAdapter<StaffEntity, BaseViewHolder> {

    public StaffAdapter(List<StaffEntity> data) {
        super(R.layout.item_staff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffEntity item) {
        // Only level 1 maps to the first-level label. Any other value, including 0 or 3, shows the
        // second-level label.
        helper.setText(R.id.tv_staff_name, item.getUsername())
                .setText(R.id.tv_staff_level, item.getLevel() == 1 ? "一级" : "二级")
                .setText(R.id.tv_staff_pro, item.getProvince())
                .setText(R.id.tv_staff_no, item.getRegNo());
    }
}
