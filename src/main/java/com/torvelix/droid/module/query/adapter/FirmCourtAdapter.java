/*
 * Binds court session notices into numbered rows showing the notice type, parties, court and
 * publish date, each passed through StringSpecificationUtil.isIllegalData. A divider above the row
 * appears only at the first position.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 开庭公告 适配器
 */
public class FirmCourtAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmCourtAdapter(List<FirmDetailEntity1> list) {
        super(R.layout.item_firm_curt, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {
        // The number is the position plus one, so numbering always starts at "1" regardless of the
        // entity data.
        helper.setText(R.id.tv_firm_number, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.tv_firm_title, StringSpecificationUtil.isIllegalData(item.getNoticeType()))
                .setText(R.id.tv_firm_party, StringSpecificationUtil.isIllegalData(item.getPartyPerson()))
                .setText(R.id.tv_firm_fa, StringSpecificationUtil.isIllegalData(item.getCourt()))
                .setText(R.id.tv_firm_time, StringSpecificationUtil.isIllegalData(item.getPublishDate()));
        //仅首项显示上方分隔线
        View lineView = helper.getView(R.id.v_curt_line);
        // Both branches set visibility, so a recycled view that was position 0 loses its divider
        // when reused lower down, and a reused lower row gains it back at the top.
        if (helper.getAdapterPosition() == 0) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
    }
}
