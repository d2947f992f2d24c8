/*
 * Binds risk-scan summaries to rows of item_risk_scan, showing the title with a full-width colon,
 * the content (or 暂无数据 when it is empty) and the count followed by 条.
 */
package com.torvelix.droid.module.query.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.RiskScanEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmScanAdapter extends BaseQuickAdapter<RiskScanEntity, BaseViewHolder> {

    public FirmScanAdapter(List<RiskScanEntity> data) {
        super(R.layout.item_risk_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiskScanEntity item) {
        // A count of 3, for example, is shown as "3条".
        helper.setText(R.id.tv_firm_risk_type_name, item.getTitle() + "：")
                .setText(R.id.tv_risk_content, ObjectUtils.isEmpty(item.getContent()) ? "暂无数据" : item.getContent())
                .setText(R.id.tv_risk_count, item.getCount() + "条");
    }
}
