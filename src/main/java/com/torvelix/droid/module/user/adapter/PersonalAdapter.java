/*
 * Supplies PersonalModel rows to a RecyclerView through BaseQuickAdapter, which inflates every row
 * from the item_personal layout passed to the superclass.
 */
package com.torvelix.droid.module.user.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.PersonalModel;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class PersonalAdapter extends BaseQuickAdapter<PersonalModel, BaseViewHolder> {

    public PersonalAdapter(@Nullable List<PersonalModel> data) {
        // A single layout id is given, so every item gets the same view type.
        super(R.layout.item_personal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalModel item) {

    }
}
