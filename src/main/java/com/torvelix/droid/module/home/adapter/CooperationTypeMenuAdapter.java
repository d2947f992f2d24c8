/*
 * Binds DemandTypeContentEntity items to the same item_cooperation_type2 chip layout as the
 * cooperation select list. It writes the name and copies isSelect onto both the text view and its
 * RelativeLayout, so each can switch appearance through its selected state.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DemandTypeContentEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class CooperationTypeMenuAdapter extends BaseQuickAdapter<DemandTypeContentEntity, BaseViewHolder> {

    public CooperationTypeMenuAdapter(List<DemandTypeContentEntity> data) {
        super(R.layout.item_cooperation_type2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandTypeContentEntity item) {
        TextView tv_type_content = helper.getView(R.id.tv_type_content);
        RelativeLayout rl_type_content = helper.getView(R.id.rl_type_content);
        tv_type_content.setText(item.getName());

        // Selected and unselected are both written because holders are reused across items, and
        // the text and container must agree.
        if (item.isSelect()) {
            tv_type_content.setSelected(true);
            rl_type_content.setSelected(true);
        } else {
            tv_type_content.setSelected(false);
            rl_type_content.setSelected(false);
        }
    }
}
