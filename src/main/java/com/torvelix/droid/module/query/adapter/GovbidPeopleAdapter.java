/*
 * Binds PeopleEntity records into item_govbid_people rows. Each row shows a 1-based index, the
 * person name and the professional title code as given by the entity.
 */
package com.torvelix.droid.module.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.PeopleEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class GovbidPeopleAdapter extends BaseQuickAdapter<PeopleEntity, BaseViewHolder> {

    public GovbidPeopleAdapter(List<PeopleEntity> data) {
        super(R.layout.item_govbid_people, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleEntity item) {

        // The position plus 1 is summed before the empty string turns it into text, so the first
        // row shows "1".
        helper.setText(R.id.tv_govbid_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_govbid_name, item.getPersonNm())
                .setText(R.id.tv_govbid_job, item.getProfessionTechTitleCode());

    }

}
