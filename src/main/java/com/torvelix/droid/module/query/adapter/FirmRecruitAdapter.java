/*
 * Binds recruitment entries to rows of the item_firm_recruit layout through BaseQuickAdapter. The
 * library calls convert once per row bind. It toggles a divider that only the first row shows,
 * then fills six text fields, passing each value through StringSpecificationUtil.isIllegalData
 * first.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmRecruitEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmRecruitAdapter extends BaseQuickAdapter<FirmRecruitEntity, BaseViewHolder> {

    public FirmRecruitAdapter(List<FirmRecruitEntity> data) {
        super(R.layout.item_firm_recruit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmRecruitEntity item) {

        View line = helper.getView(R.id.v_recruit_line);
        // Both branches set visibility because row views are recycled: a holder last bound at
        // position 0 would otherwise keep its divider when it is reused further down.
        if (helper.getAdapterPosition() == 0) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

        helper.setText(R.id.post, StringSpecificationUtil.isIllegalData(item.getPost()))
                .setText(R.id.salary, StringSpecificationUtil.isIllegalData(item.getSalary()))
                .setText(R.id.postal_address, StringSpecificationUtil.isIllegalData(item.getCity()))
                .setText(R.id.create_at, StringSpecificationUtil.isIllegalData(item.getCreate_at()))
                .setText(R.id.experience, StringSpecificationUtil.isIllegalData(item.getExperience()))
                .setText(R.id.number, StringSpecificationUtil.isIllegalData(item.getNumber()));
    }
}
