/*
 * Binds ChangeEntity records into item_govbid_change rows. Each row shows a 1-based index, the
 * changed field, its before and after values, and the change date. Only the date has an
 * empty-value fallback.
 */
package com.torvelix.droid.module.query.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ChangeEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class GovbidChangeAdapter extends BaseQuickAdapter<ChangeEntity, BaseViewHolder> {

    public GovbidChangeAdapter(List<ChangeEntity> data) {
        super(R.layout.item_govbid_change, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeEntity item) {

        // The index is position plus 1, added before string concatenation, so position 0 shows
        // "1".
        helper.setText(R.id.tv_govbid_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_govbid_name, item.getModifyField())
                .setText(R.id.tv_govbid_before, item.getModifyBefore())
                .setText(R.id.tv_govbid_after, item.getModifyAfter())
                .setText(R.id.tv_govbid_time, !ObjectUtils.isEmpty(item.getModifyDateStr()) ? item.getModifyDateStr() : "");

    }

}
