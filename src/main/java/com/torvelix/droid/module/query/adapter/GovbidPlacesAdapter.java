/*
 * Binds PlaceEntity records into item_govbid_place rows. Each row shows a 1-based index, the
 * labelled area, the contact person and mobile, and the address. Only the address has an
 * empty-value fallback.
 */
package com.torvelix.droid.module.query.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.PlaceEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class GovbidPlacesAdapter extends BaseQuickAdapter<PlaceEntity, BaseViewHolder> {

    public GovbidPlacesAdapter(List<PlaceEntity> data) {
        super(R.layout.item_govbid_place, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceEntity item) {

        // The index is position plus 1 before concatenation; the area is appended to its label
        // directly, so a null area shows as the text null.
        helper.setText(R.id.tv_govbid_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_govbid_name, "场所面积：" + item.getPlaceArea())
                .setText(R.id.tv_govbid_nickname, item.getContactPerson())
                .setText(R.id.tv_govbid_phone, item.getContactMobile())
                .setText(R.id.tv_govbid_address, !ObjectUtils.isEmpty(item.getPlaceAddr()) ? item.getPlaceAddr() : "");

    }

}
