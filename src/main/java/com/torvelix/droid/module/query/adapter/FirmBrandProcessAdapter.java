/*
 * Shows trademark process records, one row each, with the registration code, status, class, order,
 * application time and add time.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmBrandProcessEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmBrandProcessAdapter extends BaseQuickAdapter<FirmBrandProcessEntity, BaseViewHolder> {

    public FirmBrandProcessAdapter(List<FirmBrandProcessEntity> list) {
        super(R.layout.fragment_firm_brand_process, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmBrandProcessEntity item) {
        // Unlike the sibling adapters, these values go to setText directly without
        // StringSpecificationUtil.isIllegalData, so the row shows exactly what the entity returns.
        // Each chained call returns the same holder.
        helper.setText(R.id.tv_code, item.getRegistCode())
                .setText(R.id.tv_state, item.getBrandStatus())
                .setText(R.id.tv_classification, item.getTypeVal())
                .setText(R.id.tv_order, item.getSorts())
                .setText(R.id.tv_time, item.getApplyTime())
                .setText(R.id.tv_add_time, item.getAddTime());
    }
}
